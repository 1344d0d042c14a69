/*
 * Gathers unrelated helpers in one class, with the caches they need kept in shared companion
 * state. View internals are reached by reflection: a hidden field or method is looked up once, and
 * the result is reused. A Clock is backed by the system timers. Koin scopes are chosen for a
 * component, and definitions are registered with override rules. A loader thread and its class
 * loader are found or created under the main thread's group, and filter and reduce run over an
 * array type through a callback.
 */
package app.util2

import android.app.Activity
import android.content.ComponentCallbacks
import android.graphics.Matrix
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.di.e4_2
import app.di.f5_2
import app.di.f_2
import app.di.g5_2
import app.di.h5_2
import app.di.j_2
import app.di.l3_2
import app.di.p_2
import app.di.x9_2
import com.google.android.gms.common.util.Clock
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import h5.n_2
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import o3.c3_2
import o3.d3_2
import o3.e3_2
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.scope.Scope
import pl.elrono.daily.R

/**
 * Instances keep no state of their own; every cache these methods use lives in the companion
 * object.
 */
class CommonUtils() : Clock, SuccessContinuation<Void, Boolean>, f5.a_2, c3_2 {
    fun setViewFlags(view: View, visibility: Int) {
        // The lookup runs only until viewFlagsFetched is set. That flag is set even when the field
        // is missing, so a failed lookup is not retried and the null check below simply skips the
        // write.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }

        if (viewFlagsField != null) {
            try {
                // Only the masked bits change: flags 0x1C with visibility 0x4 become 0x14, keeping
                // 0x10. An IllegalAccessException leaves the view untouched.
                val flags: Int = viewFlagsField!!.getInt(view)
                // 0xC masks the visibility bits of the view flags
                viewFlagsField!!.setInt(view, visibility or (flags and 0xC.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    fun saveNonTransitionAlpha(view: View?) {
        throw NullPointerException()
    }

    fun getTransitionAlpha(view: View?): Float =
        throw NullPointerException()

    fun transformMatrixToGlobal(view: View?, matrix: Matrix?) {
        throw NullPointerException()
    }

    fun transformMatrixToLocal(view: View?, matrix: Matrix?) {
        throw NullPointerException()
    }

    fun setTransitionAlpha(view: View?, alpha: Float) {
        throw NullPointerException()
    }

    fun clearNonTransitionAlpha(view: View?) {
        throw NullPointerException()
    }

    /**
     * The four Clock methods pass straight through to System and SystemClock.
     */
    override fun currentTimeMillis(): Long =
        System.currentTimeMillis()

    override fun elapsedRealtime(): Long =
        SystemClock.elapsedRealtime()

    override fun nanoTime(): Long =
        System.nanoTime()

    override fun currentThreadTimeMillis(): Long =
        SystemClock.currentThreadTimeMillis()

    fun invokeSetFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // Uses the same one-time lookup as setViewFlags, with its own pair of companion fields,
        // for a setFrame taking four ints.
        if (!setFrameMethodFetched) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                )
                setFrameMethod!!.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            setFrameMethodFetched = true
        }

        if (setFrameMethod != null) {
            try {
                // An IllegalAccessException is ignored and the frame stays as it was. An exception
                // thrown inside setFrame is rethrown as a RuntimeException wrapping its cause.
                setFrameMethod!!.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    companion object {
        @JvmField
        val HEX_DIGITS = "0123456789abcdef".toCharArray()
        @JvmField
        val INTENT_FILTER_ATTRS = intArrayOf(
            android.R.attr.name,
            R.attr.action,
            R.attr.data,
            R.attr.dataPattern,
            R.attr.targetPackage
        )
        @JvmField
        val NAV_GRAPH_ATTRS = intArrayOf(
            R.attr.navGraph
        )
        @JvmField
        val GRAPH_ATTRS = intArrayOf(
            R.attr.graph
        )

        /**
         * Checks run in order: AndroidScopeComponent and KoinScopeComponent supply a scope directly, KoinComponent supplies a Koin
         * instance, and anything else needs the global Koin to be started first.
         */
        @JvmStatic
        @OptIn(KoinInternalApi::class)
        fun getScope(callbacks: ComponentCallbacks): Scope =
            when {
                callbacks is AndroidScopeComponent -> callbacks.scope
                callbacks is KoinScopeComponent -> callbacks.scope
                else -> {
                    val koin: Koin = if (callbacks is KoinComponent) {
                        callbacks.getKoin()
                    } else {
                        // A component that is neither a scope component nor a KoinComponent
                        // depends on the global context. getOrNull is null before Koin is started,
                        // and that null becomes the IllegalStateException.
                        org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                    }
                    // Every component that does not supply its own scope resolves to the root
                    // scope.
                    koin.scopeRegistry.rootScope
                }
            }

        /**
         * Wraps a value at most once: a value already of type h5_2 or g5_2 comes back as is, a
         * Serializable one goes into g5_2, and anything else goes into h5_2.
         */
        @JvmStatic
        fun wrapSerializable(value: f5_2): f5_2 =
            when {
                value is h5_2 || value is g5_2 ->
                    value
                value is Serializable ->
                    g5_2(value)
                else ->
                    h5_2(value)
            }

        @JvmStatic
        fun addDefinition(set: HashSet<BeanDefinition<*>>, bean: BeanDefinition<*>) {
            // HashSet.add returns false and keeps the old element when an equal definition is
            // present. With override allowed, the old entry is removed first so the new instance
            // really replaces it; without override this throws.
            if (!set.add(bean)) {
                if (!bean.options.override) {
                    throw DefinitionOverrideException("Definition '${bean}' try to override existing definition. Please use override option to fix it")
                } else {
                    set.remove(bean)
                    set.add(bean)
                }
            }
        }

        /**
         * Volatile, so a value set under the companion lock on one thread is visible to reads on
         * others.
         */
        @JvmField
        @Volatile
        var dynamiteClassLoader: ClassLoader? = null
        @JvmField
        @Volatile
        var dynamiteThread: Thread? = null

        @JvmField
        var setFrameMethodFetched = false
        @JvmField
        var setFrameMethod: Method? = null
        @JvmField
        var viewFlagsFetched = false
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        val defaultInstance = CommonUtils()
        @JvmField
        val fallbackInstance = CommonUtils()

        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // A non-null loader is cached and returned from then on. A null result is not cached,
            // so the next call tries again.
            if (dynamiteClassLoader == null) {
                dynamiteClassLoader = getThreadContextClassLoader()
            }
            return dynamiteClassLoader
        }

        /**
         * Returns the context class loader of the dynamite loader thread.
         */
        @JvmStatic
        @Synchronized
        fun getThreadContextClassLoader(): ClassLoader? {
            // When no thread can be found or created, null is returned and nothing is cached, so a
            // later call retries.
            if (dynamiteThread == null) {
                dynamiteThread = getOrCreateLoaderThread()
                if (dynamiteThread == null) {
                    return null
                }
            }
            // Reads the context class loader while holding the thread's monitor; a
            // SecurityException is logged and yields null.
            synchronized(dynamiteThread!!) {
                var classLoader: ClassLoader? = null
                try {
                    classLoader = dynamiteThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
                return classLoader
            }
        }

        /**
         * Finds the "GmsDynamite" thread in the "dynamiteLoader" group of the main thread's group,
         * creating the group and the thread when they are missing.
         */
        @JvmStatic
        @Synchronized
        fun getOrCreateLoaderThread(): Thread? {
            // The search starts from the main looper thread's group, so the result does not depend
            // on the calling thread.
            val mainThread: Thread = Looper.getMainLooper().thread
            val current = mainThread.threadGroup
            if (current == null) {
                return null
            }
            var thread: Thread? = null
            synchronized(Void::class.java) {
                var dynamiteThreadGroup: ThreadGroup? = null
                try {
                    val bottomAncestorNumber = current.activeGroupCount()
                    val groups = arrayOfNulls<ThreadGroup>(bottomAncestorNumber)
                    current.enumerate(groups)
                    for (group in groups) {
                        if ("dynamiteLoader" == group!!.name) {
                            dynamiteThreadGroup = group
                            break
                        }
                    }
                    // A missing group is created under the main thread's group, so later calls
                    // find it by name.
                    if (dynamiteThreadGroup == null) {
                        dynamiteThreadGroup = ThreadGroup(current, "dynamiteLoader")
                    }
                    var threadCount = dynamiteThreadGroup!!.activeCount()
                    val threads = arrayOfNulls<Thread>(threadCount)
                    dynamiteThreadGroup!!.enumerate(threads)

                    for (group in threads) {
                        if ("GmsDynamite" == group!!.name) {
                            thread = group
                            break
                        }
                    }

                    // An existing GmsDynamite thread is reused; otherwise a new thread is created
                    // in the group.
                    if (thread != null) {
                        return thread
                    }

                    try {
                        thread = f3.a_2(dynamiteThreadGroup!!)
                        // The context class loader is cleared before start, so
                        // getThreadContextClassLoader reads null for this thread unless something
                        // sets one later.
                        thread!!.contextClassLoader = null
                        thread!!.start()
                        return thread
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                    }
                } catch (e: SecurityException) {
                    // A SecurityException while enumerating or creating is logged, and whatever
                    // thread was found so far is returned, possibly null.
                    Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                }

                return thread
            }
        }

        @JvmStatic
        fun arrayFilter(
            array: f_2,
            scope: l3_2,
            callback: j_2,
            shouldReturn: Boolean?,
            shouldCollect: Boolean?
        ): f_2 =
            f_2().also { result: f_2 ->
                for (key in array.s()) {
                    key as Int

                    // Keys for which w is false are skipped. The callback gets the value from q,
                    // the key as a number and the array itself.
                    if (array.w(key)) {
                        val p: p_2 =
                            callback.a(
                                scope,
                                listOf(
                                    array.q(key),
                                    j3.i_2(key.toDouble()),
                                    array
                                )
                            )
                        // Returning from also ends the whole loop, not just this key, so the
                        // result holds only entries collected before the first result whose g()
                        // equals shouldReturn.
                        if (p.g() == shouldReturn) {
                            return@also
                        }
                        // With shouldCollect null every entry that did not stop the loop is kept;
                        // otherwise only those whose g() equals shouldCollect are kept.
                        if (shouldCollect == null || p.g() == shouldCollect) {
                            result.v(key, p)
                        }
                    }
                }
            }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun arrayReduce(
            array: f_2,
            scope: l3_2,
            list: List<*>,
            right: Boolean
        ): p_2 {
            val params = list as List<p_2>
            e4_2.i("reduce", 1, params)
            e4_2.j("reduce", 2, params)

            // The first parameter must resolve to a j_2 callback; a second parameter, when
            // present, is the initial value.
            val p: p_2 = scope.b(params[0])

            if (p !is j_2) {
                throw IllegalArgumentException("Callback should be a method")
            }

            var result: p_2? = null

            // An empty array is an error only without an initial value. With p() equal to 0 and an
            // initial value, the loop never runs and that value is returned unchanged.
            if (params.size == 2) {
                result = scope.b(params[1])

                if (result is j3.h_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else if (array.p() == 0) {
                throw IllegalStateException("Empty array with no initial value error")
            }

            // With right true the walk goes from index 0 up to p() - 1; with right false it goes
            // from p() - 1 down to 0. (max - index) * avg stays non-negative until index passes
            // max. For p() = 3 and right false, indexes 2, 1 and 0 run, and the walk stops at -1
            // because (0 - -1) * -1 = -1.
            var value = array.p()
            var index = if (right) 0 else value - 1
            val max = if (right) value - 1 else 0
            val avg = if (right) 1 else -1

            // Without an initial value, the first element in walk order seeds the result and the
            // walk starts one step later. For p() = 3 and right true, index 0 seeds, and the
            // callback runs for 1 and 2.
            if (result == null) {
                result = array.q(index)
                index += avg
            }
            while ((max - index) * avg >= 0) {
                // Indexes where w is false are skipped but still advance. Each callback gets the
                // running result, the element, the index as a number and the array.
                if (array.w(index)) {
                    result = p.a(
                        scope, listOf(
                            result!!,
                            array.q(index),
                            j3.i_2(index.toDouble()),
                            array
                        )
                    )

                    if (result is j3.h_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += avg
            }

            return result!!
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // The token comes from the focused view and is null when nothing has focus.
            var view = activity.currentFocus
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    constructor(ignored: n_2) : this()

    override fun a(): Any {
        val supplier: d3_2 = e3_2.b
        return x9_2.l.a().j()
    }

    /**
     * Only writes a debug log entry, and only when the tag is loggable; the event name and params
     * are dropped.
     */
    override fun b(name: String, params: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    /**
     * Each continued task completes at once with true, whatever the previous result was.
     */
    override fun then(o: Void?): Task<Boolean> =
        Tasks.forResult(true)
}
