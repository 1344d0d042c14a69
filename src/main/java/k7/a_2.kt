// Minified name of RxJava 2's Schedulers (c = io()), joined to the library
package k7

object a_2 {
    val c: io.reactivex.Scheduler get() = io.reactivex.schedulers.Schedulers.io()
}
