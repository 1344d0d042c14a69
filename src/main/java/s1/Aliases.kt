// Minified names of WorkManager's impl types, joined to work-runtime 2.7.1
package s1

typealias y = androidx.work.impl.WorkManagerImpl
