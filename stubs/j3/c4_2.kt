// Stands in for play-services-measurement's settings observer (Firebase, not in the build): a change marks d4_2's cache stale
package j3

import android.database.ContentObserver

class c4_2 : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        d4_2.d.set(true)
    }
}
