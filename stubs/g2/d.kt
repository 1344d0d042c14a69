// Stands in for transport-backend-cct's CctTransportBackend (minified g2.d; package-private there, and the
// package is not in the build): what app.functions.ArgMappingFunction's code-0 branch reads. Not reachable: nothing constructs a g2.d.
package g2

import com.google.firebase.encoders.DataEncoder
import java.net.URL

/**
 * b_2 drops its arguments; the library's HttpResponse keeps all three.
 */
class d(@JvmField val a: DataEncoder, @JvmField val g: Int) {
    /** The request: url (a), body (b), api key or null (c). */
    class a_2(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)

    /** The response the branch returns: status code, redirect url, wait before the next request. */
    class b_2(code: Int, redirect: URL?, nextRequestMillis: Long)
}
