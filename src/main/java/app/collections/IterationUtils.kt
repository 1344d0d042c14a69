/*
 * Holds stateless inline helpers: iterator and element access, text assembly around Android and
 * time objects, fixed-size IntArray creation through ArrayFactory, and lookups that turn small
 * integer codes into names. No function keeps state, so calls can come in any order.
 */
package app.collections

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.enums.ArrayFactory
import io.reactivex.Scheduler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.threeten.bp.temporal.TemporalField

@Suppress("NOTHING_TO_INLINE")
object IterationUtils {
    inline fun <T> iterateCollection(collection: Iterable<T>, iterableName: String, lambda: (T) -> Unit, charS: String): Iterator<T> {
        return collection.iterator()
    }

    inline fun <T> iterateSequence(sequence: Sequence<T>, sequenceName: String, lambda: (T) -> Unit, charS: String): Iterator<T> {
        return sequence.iterator()
    }

    inline fun mapUShortElement(ushortArray: UShortArray, index: Int, lambda: (UShort) -> Any?) =
        lambda(ushortArray[index])

    /**
     * Appends to the caller's builder, not a new one, so the returned text includes whatever sb
     * already held. A null adapter or layout manager prints as null.
     */
    inline fun appendRecyclerViewInfo(expr: RecyclerView, sb: StringBuilder): String {
        return sb.append(" " + expr + ", adapter:" + expr.adapter + ", layout:" + expr.layoutManager + ", context:" + expr.context).toString()
    }

    /**
     * Returns the builder itself, not a String, so the caller can keep appending.
     */
    inline fun buildString3(string: String, a: String, b: String): StringBuilder {
        return StringBuilder()
            .append(string)
            .append(a)
            .append(b)
    }

    inline fun concatWithFragment(string: String, fragmentName: Fragment, fragmentVal: String): String {
        return StringBuilder()
            .append(string)
            .append(fragmentName)
            .append(fragmentVal)
            .toString()
    }

    inline fun newIntArray3(): IntArray {
        return ArrayFactory.intArrayOfSize(3)
    }

    inline fun newIntArray4(): IntArray {
        return ArrayFactory.intArrayOfSize(4)
    }

    inline fun newIntArray10(): IntArray {
        return ArrayFactory.intArrayOfSize(10)
    }

    /**
     * A negative b wraps when converted. With a = 5u and b = -1, b becomes 4294967295u and the sum
     * wraps modulo 2^32 to 4u, so negative values act as subtraction.
     */
    inline fun addUInt(a: UInt, b: Int): UInt {
        return a + b.toUInt()
    }

    inline fun concatWithLabel(string: String, label: TemporalField): String {
        return StringBuilder()
            .append(string)
            .append(label)
            .toString()
    }

    /**
     * Treats 0 as the missing value and throws NullPointerException naming str. Any other value,
     * negatives included, returns normally.
     */
    inline fun requireNonNull(obj: Int, str: String) {
        if (obj == 0) {
            throw NullPointerException("$str must not be null")
        }
    }

    /**
     * noinline is required because lambda is passed on to scope.get as an object instead of being
     * inlined.
     */
    inline fun resolveKoinInstance(scheduler: Scheduler, daoClassName: String, daoClass: Class<*>, scope: Scope, paramsHolder: Qualifier, noinline lambda: () -> DefinitionParameters): Any {
        return scope.get(daoClass.kotlin, paramsHolder, lambda)
    }

    /**
     * Codes 1 to 10 map to token names. Any other code yields the text null, not a null reference.
     */
    inline fun jsonTokenName(jsonToken: Int): String {
        return when (jsonToken) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
    }

    /**
     * Uses the same fallback: codes outside 1 to 3 give the text null.
     */
    inline fun timeScaleName(timeScale: Int): String {
        return when (timeScale) {
            1 -> "UTC"
            2 -> "WALL"
            3 -> "STANDARD"
            else -> "null"
        }
    }
}
