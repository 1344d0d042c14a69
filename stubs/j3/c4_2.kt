// Stands in for the settings observer of play-services-measurement (kept: see app/di/MeasurementScript.kt):
// a change marks d4_2's cache stale. Not reachable: only app/di/ContentStringCache registers it, and nothing creates one
package j3

import android.database.ContentObserver

class c4_2 : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        d4_2.d.set(true)
    }
}
