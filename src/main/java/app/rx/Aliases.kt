package app.rx

typealias Consumer<T> = io.reactivex.functions.Consumer<T>
