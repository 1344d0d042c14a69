// Minified names of RxBinding3's view types: ViewClickObservable is app/clicks (merged in by the minifier)
package j6

typealias a_2 = app.clicks.ViewClickObservable
