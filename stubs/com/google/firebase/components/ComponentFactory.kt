// Stands in for com.google.firebase.components.ComponentFactory (firebase-components, not served)
package com.google.firebase.components

fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}
