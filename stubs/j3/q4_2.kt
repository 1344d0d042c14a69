// Stands in for play-services-measurement's context holder (Firebase, not in the build)
package j3

import android.content.Context

class q4_2(@JvmField val a: Context)
