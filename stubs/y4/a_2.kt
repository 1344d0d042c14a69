// Stands in for a play-services-measurement helper (not served; real name unknown): maps a name between two parallel tables
package y4

object a_2 {
    @JvmStatic
    fun u(name: String?, from: Array<String>, to: Array<String>): String? {
        val index = from.indexOf(name ?: return null)
        return if (index >= 0 && index < to.size) to[index] else null
    }
}
