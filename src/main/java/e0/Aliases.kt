// Minified names of androidx.core's internal menu interfaces, joined to the library
package e0

typealias b_2 = androidx.core.internal.view.SupportMenuItem
typealias c_2 = androidx.core.internal.view.SupportSubMenu
