// Stands in for transport-runtime's SynchronizationException (minified q2.a_2, not in the build). Not reachable:
// the branches that throw it (g2.b_2 code 2, ValueMapper kind 0) are never constructed.
package q2

class a_2(message: String, cause: Throwable) : RuntimeException(message, cause)
