/*
 * One-off outcomes of saving a mood entry: saved, show an error, or navigate up.
 */
package app.creator

sealed class SaveEvent {
  object Saved: SaveEvent()
  object ShowError: SaveEvent()
  object NavigateUp: SaveEvent()
}
