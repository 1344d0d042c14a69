// Minified names of AndroidX lifecycle's types, joined to the library
package androidx.lifecycle

typealias a0_2 = androidx.lifecycle.ViewModel
typealias b0_2 = androidx.lifecycle.ViewModelProvider
typealias c0_2 = androidx.lifecycle.ViewModelProvider
typealias r_2<T> = androidx.lifecycle.MutableLiveData<T>
typealias s_2<T> = androidx.lifecycle.Observer<T>
