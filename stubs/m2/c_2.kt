// Stands in for transport-runtime's LogEventDropped (minified m2.c_2, not in the build): the reasons (a_2) the
// app.mapper handlers pass to x_2.s. Not reachable: the handler kinds that pass them are never constructed.
package m2

interface c_2 {
    enum class a_2 { MESSAGE_TOO_OLD, MAX_RETRIES_REACHED }
}
