// Stands in for com.google.firebase.installations.FirebaseInstallationsRegistrar (firebase-installations, not served):
// only its component lambda (lambda$getComponents$0, minified "a"); Firebase Installations is not part of this app
package com.google.firebase.installations



class FirebaseInstallationsRegistrar {
    companion object {
        @JvmStatic
        fun a(container: c5.d): Any =
            throw UnsupportedOperationException("Firebase Installations is not part of this build")
    }
}
