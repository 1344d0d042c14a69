// Stands in for firebase-encoders-json's JSON DataEncoder (minified v5.d): encode(object, writer) = a
package v5

import java.io.Writer

interface d : t5.a_2 {
    fun a(obj: Any?, writer: Writer)
}
