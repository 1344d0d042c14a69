/*
 * Handles a click according to the id it was built with: 0 opens the reminders screen from
 * Profile, 1 starts the open-source licenses activity, and any other id sends MoodEntryCreator to
 * the time picker graph.
 */
package profile.actions

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import fragments.BaseLayoutFragment
import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator
import pl.elrono.daily.features.profile.Profile

class NavigationClickListener(val fragment: BaseLayoutFragment, val id: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // fragment is cast in each branch, so a fragment that doesn't match the id fails with
        // ClassCastException on click. findNavController throws if the fragment has no
        // NavController.
        when(id) {
            0 -> {
                val profile = fragment as Profile
                val navController = NavHostFragment.findNavController(profile)
                navController.navigate(R.id.reminders_screen, null, null)
            }
            1 -> {
                val profile = fragment as Profile
                profile.startActivity(Intent(profile.requireContext(), OssLicensesMenuActivity::class.java))
            }
            else -> {
                val creator = fragment as MoodEntryCreator
                val navController = NavHostFragment.findNavController(creator)
                navController.navigate(R.id.time_picker_nav_graph, null, null)
            }
        }
    }
}
