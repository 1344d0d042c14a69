// Minified names of androidx.core's notification types, joined to the library
package z

typealias l_2 = androidx.core.app.NotificationCompat.Builder
