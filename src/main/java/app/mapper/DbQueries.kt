/*
 * CursorMapper is app.functions.Function under another name and adds no members.
 */
package app.mapper

/** The event store's cursor mappers, as the merged mapper classes name them. */
object DbQueries {
    fun interface CursorMapper : app.functions.Function
}
