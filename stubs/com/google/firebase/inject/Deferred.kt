// Stands in for com.google.firebase.inject.Deferred (firebase-components, not served): only its handler type
package com.google.firebase.inject

interface Deferred<T> {
    fun interface DeferredHandler<T> {
        fun handle(provider: Provider<T>)
    }
}
