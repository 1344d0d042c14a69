// Stands in for play-services-measurement's interpreter statement list (Firebase, not in the build)
package j3

class f_2(private val statements: List<p_2>) : p_2 {
    fun s(): Iterator<Int> = statements.indices.iterator()
    fun q(index: Int): p_2 = statements[index]
}
