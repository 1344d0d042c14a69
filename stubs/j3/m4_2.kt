// Stands in for the flag-value source of play-services-measurement (kept: see app/di/MeasurementScript.kt):
// a() reads the value. Not reachable: only app/di/ContentStringCache implements it, and nothing creates one
package j3

interface m4_2 {
    fun a(): String?
}
