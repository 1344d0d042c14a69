// Minified names of Play services basement types, joined to their stand-ins in stubs/
package c3

typealias b_2 = com.google.android.gms.common.util.Clock
