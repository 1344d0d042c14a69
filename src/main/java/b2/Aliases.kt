// Minified names of WorkManager's utils, joined to work-runtime 2.7.1
package b2

typealias h_2 = androidx.work.impl.utils.IdGenerator
