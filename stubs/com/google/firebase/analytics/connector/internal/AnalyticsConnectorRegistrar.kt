// Stands in for com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar (not served):
// only its component lambda; the analytics connector is not part of this app
package com.google.firebase.analytics.connector.internal



class AnalyticsConnectorRegistrar {
    companion object {
        @JvmStatic
        fun `_lambda$getComponents$0`(container: c5.d): Any? =
            throw UnsupportedOperationException("The Firebase analytics connector is not part of this build")
    }
}
