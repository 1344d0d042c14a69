// Stands in for play-services-measurement's flag-value source (Firebase, not in the build): a() reads the value
package j3

interface m4_2 {
    fun a(): String?
}
