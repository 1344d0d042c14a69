// Minified names of RxJava 2's disposables, joined to the library
package q6

typealias a_2 = io.reactivex.disposables.CompositeDisposable
