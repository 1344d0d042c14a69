// Minified names of WorkManager's model types, joined to work-runtime 2.7.1
package a2

typealias d = androidx.work.impl.model.Preference
typealias h_2 = androidx.work.impl.model.SystemIdInfo
