// Stands in for datatransport's CctTransportBackend (minified g2.d): its encoder (a), read timeout (g), HttpRequest (a_2) and HttpResponse (b_2)
package g2

import java.net.URL

class d(@JvmField val a: t5.a_2, @JvmField val g: Int) {
    /** HttpRequest: url (a), the batched log request (b), api key (c). */
    class a_2(@JvmField val a: URL, @JvmField val b: Any?, @JvmField val c: String?)

    /** HttpResponse: code, redirect url, next request wait millis. */
    class b_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
}
