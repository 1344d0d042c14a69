/*
 * Throwable that carries only a message, passed straight to the superclass with no cause.
 */
package app.error

class AppException(s: String) : Throwable(s)
