// Stands in for firebase-crashlytics' CrashlyticsNativeComponentDeferredProxy (minified e5.d, not in the build):
// the native component (b) that CallbackAdapter.b sets. Not reachable: CallbackAdapter is never handed over as a
// deferred handler.
package e5

import java.util.concurrent.atomic.AtomicReference

class d {
    @JvmField
    val b = AtomicReference<a_2?>()
}
