// Stands in for crashlytics' CrashlyticsNativeComponentDeferredProxy (minified e5.d): its available native component (b)
package e5

import java.util.concurrent.atomic.AtomicReference

class d {
    @JvmField
    val b = AtomicReference<a_2?>()
}
