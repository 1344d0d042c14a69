/*
 * Routes a click to one of several actions picked by the integer mode fixed at construction,
 * casting the stored target to the type that mode expects.
 */
package clicks

import android.content.Intent
import android.view.View

import pl.elrono.daily.R
import pl.elrono.daily.features.creator.MoodEntryCreator
import pl.elrono.daily.features.dashboard.Dashboard
import pl.elrono.daily.features.entries.Entries
import pl.elrono.daily.features.profile.Profile

import androidx.navigation.fragment.NavHostFragment

class ViewClickDispatcher(
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    // Mode 0 passes the clicked view to the target function; modes 1 to 3 navigate through that
    // fragment's nav controller; any other value, negative ones too, runs the Profile import.
    when (mode) {
      0 -> (target as Function1<View?, Unit>).invoke(view)

      1 -> (target as MoodEntryCreator).run {
        NavHostFragment.findNavController(this).navigate(R.id.date_picker_nav_graph, null, null)
      }

      2 -> (target as Dashboard).run {
        NavHostFragment.findNavController(this).navigate(R.id.action_dashboard_to_creator, null, null)
      }

      3 -> (target as Entries).run {
        NavHostFragment.findNavController(this).navigate(R.id.action_entries_to_creator, null, null)
      }

      else -> (target as Profile).run {
        // Any openable content of any type may be picked; the result returns to Profile's
        // onActivityResult under entriesRequestCode.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
          addCategory(Intent.CATEGORY_OPENABLE)
          type = "*/*"
        }
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.profile_importing_title)),
            entriesRequestCode
        )
      }
    }
  }
}
