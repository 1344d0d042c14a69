// Minified names of appcompat's menu wrappers, joined to the library
package k

typealias b_2 = androidx.appcompat.view.menu.MenuItemWrapperICS
