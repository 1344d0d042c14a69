// Minified names of WorkManager's types, joined to work-runtime 2.7.1
package r1

typealias j_2 = androidx.work.Logger
typealias l_2 = androidx.work.OneTimeWorkRequest
typealias m_2 = androidx.work.Operation
typealias q_2 = androidx.work.WorkManager
