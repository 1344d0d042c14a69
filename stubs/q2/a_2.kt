// Stands in for datatransport's SynchronizationException (minified q2.a_2)
package q2

class a_2(message: String, cause: Throwable) : RuntimeException(message, cause)
