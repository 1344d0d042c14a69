// Other names of androidx core's helpers
package compat

typealias ResourceUtils = androidx.core.content.ContextCompat
