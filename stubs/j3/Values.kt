// Stands in for play-services-measurement script values (not served; real names unknown), under the minified names the code uses
package j3

import app.di2.p_2

/** A number value. */
class i_2(val value: Double) : p_2 {
    override fun g(): Boolean? = !(value == 0.0 || value.isNaN())
}

/** The undefined / failed value. */
class h_2 : p_2 {
    override fun g(): Boolean? = false
}
