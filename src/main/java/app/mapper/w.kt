package app.mapper

/** The event store's shared cursor mappers under their minified holder name (m = the transport-context rows). */
object w {
    @JvmField
    val m = MoodDataMapper.cursorList
}
