/*
 * A sealed moods-list state; its Error case carries the throwable to report.
 */
package moods

/** The state of a moods list; only its error state is named in the code (g2.b_2, code 5). */
sealed class MoodsState {
    data class Error(val throwable: Throwable) : MoodsState()
}
