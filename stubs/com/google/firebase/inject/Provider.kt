// Stands in for com.google.firebase.inject.Provider (firebase-components, not served)
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}
