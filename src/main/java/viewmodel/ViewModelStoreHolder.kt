/*
 * Pairs a ViewModelStore with an optional saved-state registry owner, null by default.
 */
package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelStoreHolder(
    val store: ViewModelStore,
    val savedStateRegistry: SavedStateRegistryOwner? = null
)
