// Stands in for firebase-common's FirebaseCommonRegistrar: safeValue (minified a) makes a value fit a user-agent token
package com.google.firebase

object FirebaseCommonRegistrar {
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
