// Minified names of firebase-components' types, joined to the library
package c5

typealias d = com.google.firebase.components.ComponentContainer
typealias f_2 = com.google.firebase.components.ComponentFactory<Any?>
