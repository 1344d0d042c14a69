// Stands in for play-services-measurement internals under the minified names that the residue in app/util2 and
// app/util uses: the script runtime's values, arrays, callables and scope, its argument checks, its flags and its
// memoizing suppliers. play-services-measurement is served only at 17.0.0, 17.4.0 and 21.1.0 to 24.0.0, not at the
// era's 19.0.0; its internals are obfuscated anew in each version (com.google.android.gms.internal.measurement.zz*),
// 24.0.0 brings androidx.core 1.10, play-services-basement 18.9 and Guava into the closure, and joining would change
// about 90 first-commit lines. Not reachable: nothing calls the residue that uses these.
package app.di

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
    fun q(key: Int): p_2 = values[key] ?: p_2.a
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
        require(args.size >= count) { name }
    }

    /** At most [count] arguments. */
    @JvmStatic
    fun j(name: String, count: Int, args: List<*>) {
        require(args.size <= count) { name }
    }
}

/** A measurement flag set. */
interface x9_2Flags {
    fun i(): Boolean
    fun j(): Boolean
}

/** A measurement flag holder; nothing sets a flag, so every flag is off. */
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
