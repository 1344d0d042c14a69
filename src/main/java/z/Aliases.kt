// Minified names of androidx.core's notification types, joined to the library
package z

typealias g_2 = androidx.core.app.AppOpsManagerCompat
typealias l_2 = androidx.core.app.NotificationCompat.Builder
