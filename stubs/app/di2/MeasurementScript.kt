// Stands in for play-services-measurement internals (not served; real names unknown), under the minified names the code uses:
// the script runtime's values, arrays, callables and scope, its argument checks, its flags and its memoizing suppliers
package app.di2

/** A script value: the interpreter value of j3. */
typealias p_2 = j3.p_2

/** A callable script value. */
interface j_2 : p_2 {
    fun a(scope: l3_2, args: List<p_2>): p_2
}

/** A script scope: b() evaluates an argument. */
interface l3_2 {
    fun b(value: p_2): p_2
}

/** A script array: s() its keys, w() whether a key is set, q() the value at a key, v() sets one, p() the length. */
class f_2 : p_2 {
    private val values = sortedMapOf<Int, p_2>()

    fun s(): Iterator<Any> = values.keys.toList().iterator()
    fun w(key: Int): Boolean = values.containsKey(key)
    fun q(key: Int): p_2 = values[key] ?: j3.h_2()
    fun v(key: Int, value: p_2) {
        values[key] = value
    }
    fun p(): Int = if (values.isEmpty()) 0 else values.lastKey() + 1
    override fun g(): Boolean? = true
}

/** The script argument checks. */
object e4_2 {
    /** At least [count] arguments. */
    @JvmStatic
    fun i(name: String, count: Int, args: List<*>) {
        require(args.size >= count) { "$name operation requires at least $count parameters found ${args.size}" }
    }

    /** At most [count] arguments. */
    @JvmStatic
    fun j(name: String, count: Int, args: List<*>) {
        require(args.size <= count) { "$name operation requires at most $count parameters found ${args.size}" }
    }
}

/** A measurement flag set. */
interface x9_2Flags {
    fun i(): Boolean
    fun j(): Boolean
}

/** A measurement flag holder; measurement is not part of this app, so every flag is off. */
class x9_2 {
    fun a(): x9_2Flags = object : x9_2Flags {
        override fun i() = false
        override fun j() = false
    }

    companion object {
        @JvmField
        val l = x9_2()
    }
}

/** A call that may be retried with the caller's identity cleared. */
fun interface m4_2 {
    fun a(): Any?
}

/** A supplier. */
fun interface f5_2 {
    fun a(): Any?
}

/** A memoizing supplier that is Serializable. */
class g5_2(private val delegate: f5_2) : f5_2, java.io.Serializable {
    private val value by lazy { delegate.a() }
    override fun a(): Any? = value
}

/** A memoizing supplier. */
class h5_2(private val delegate: f5_2) : f5_2 {
    private val value by lazy { delegate.a() }
    override fun a(): Any? = value
}
