// Stands in for the context holder of play-services-measurement (kept: see app/di/MeasurementScript.kt);
// not reachable: only app/di/ContentStringCache reads it, and nothing creates one
package j3

import android.content.Context

class q4_2(@JvmField val a: Context)
