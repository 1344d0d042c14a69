/*
 * Handles a click by id: 0 sends the sharing text through a system chooser, and any other id opens
 * the terms page in whichever app handles the web link.
 */
package profile.actions

import android.content.Intent
import android.net.Uri
import android.view.View
import pl.elrono.daily.R
import pl.elrono.daily.features.profile.Profile

class ShareAndTermsClickListener(val profile: Profile, val id: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(id) {
            0 -> {
                val activity = profile.requireActivity()
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.profile_sharing_content))
                sendIntent.type = "text/plain"
                // createChooser makes the system show the app picker every time instead of reusing
                // a default handler.
                activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.profile_sharing_title)))
            }
            else -> {
                profile.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/aily/terms/en/")))
            }
        }
    }
}
