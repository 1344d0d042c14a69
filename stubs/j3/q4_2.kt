// Stands in for the context holder of play-services-measurement (kept: see app/di2/MeasurementScript.kt);
// not reachable: only app/di2/ContentStringCache reads it, and nothing creates one
package j3

import android.content.Context

class q4_2(@JvmField val a: Context)
