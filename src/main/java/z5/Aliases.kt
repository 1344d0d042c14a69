// Minified names of Firebase inject types, joined to their stand-ins in stubs/
package z5

typealias b_2<T> = com.google.firebase.inject.Provider<T>
