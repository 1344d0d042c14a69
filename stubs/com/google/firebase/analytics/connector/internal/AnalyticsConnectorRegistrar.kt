// Stands in for play-services-measurement-api's AnalyticsConnectorRegistrar: only the component lambda
// (lambda$getComponents$0, private in the library) that app/util/ViewModelFactory.create(ComponentContainer) forwards
// to. play-services-measurement-api is served only at 17.0.0, 17.4.0 and 21.1.0 to 24.0.0, not at the era's 19.0.0,
// and 24.0.0 brings firebase-common 23 and kotlin-stdlib 2.0 into the closure, so it is not in the build. Not
// reachable: no component registers that factory; the analytics connector is not part of this app
package com.google.firebase.analytics.connector.internal

import com.google.firebase.components.ComponentContainer

class AnalyticsConnectorRegistrar {
    companion object {
        /**
         * Always throws, where the library's lambda returns an analytics connector built from the
         * container.
         */
        @JvmStatic
        fun `_lambda$getComponents$0`(container: ComponentContainer): Any? =
            throw UnsupportedOperationException("The Firebase analytics connector is not part of this build")
    }
}
