/*
 * Navigates up from the creator fragment through its NavController.
 */
package app.creator

import pl.elrono.daily.features.creator.MoodEntryCreator

class NavigateUpLambda(private val creator: MoodEntryCreator): () -> Unit {
  override fun invoke() {
    androidx.navigation.fragment.NavHostFragment.findNavController(creator).navigateUp()
  }
}
