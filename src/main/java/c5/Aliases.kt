// Minified names of Firebase components' types, joined to their stand-ins in stubs/
package c5

typealias d = com.google.firebase.components.ComponentContainer
typealias f_2 = com.google.firebase.components.ComponentFactory<Any?>
