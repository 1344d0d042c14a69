// Minified names of RxAndroid 2's types, joined to the library
package o6

typealias a_2 = io.reactivex.android.MainThreadDisposable
