// Minified names of play-services-tasks' types, joined to the library
package s3

typealias a_2<T, R> = com.google.android.gms.tasks.Continuation<T, R>
typealias h_2<T, R> = com.google.android.gms.tasks.SuccessContinuation<T, R>
typealias i_2<T> = com.google.android.gms.tasks.Task<T>
typealias j_2<T> = com.google.android.gms.tasks.TaskCompletionSource<T>
typealias l_2 = com.google.android.gms.tasks.Tasks
