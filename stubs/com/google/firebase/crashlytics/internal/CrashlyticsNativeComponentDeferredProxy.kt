// Stands in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy (firebase-crashlytics, not served)
package com.google.firebase.crashlytics.internal

import java.util.concurrent.atomic.AtomicReference

class CrashlyticsNativeComponentDeferredProxy {
    val availableNativeComponent = AtomicReference<CrashlyticsNativeComponent?>(null)
}
