/*
 * Sealed set of import states: idle, loaded with CSV text, or failed with its cause.
 */
package profile.actions

sealed class ImportState {

    object Idle : ImportState()

    class Loaded(val csv: String) : ImportState()

    data class Failed(val throwable: Throwable) : ImportState() {
        override fun toString(): String = "Error(throwable=$throwable)"
    }
}
