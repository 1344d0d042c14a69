// Other names of androidx core's helpers
package graphics

typealias DrawableUtils = androidx.core.graphics.drawable.DrawableCompat
