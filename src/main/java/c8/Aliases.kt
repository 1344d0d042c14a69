// Minified names of koin-android's view model owner and parameter, joined to the library
package c8

typealias a_2 = org.koin.androidx.viewmodel.ViewModelOwner
typealias b_2<T> = org.koin.androidx.viewmodel.ViewModelParameter<T>
