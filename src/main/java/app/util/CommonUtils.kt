/*
 * Holds stateless inline helpers for mode checks and names, fixed-size IntArray creation, hash and
 * range arithmetic, view and Bundle lookup, and text building. It also acts as a Firebase
 * ComponentFactory that hands creation to the installations registrar.
 */
package app.util

import android.os.Bundle
import android.view.View
import app.enums.ArrayFactory
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import org.threeten.bp.temporal.TemporalAccessor
import org.xmlpull.v1.XmlPullParser
import pl.elrono.daily.features.dashboard.Dashboard

@Suppress("NOTHING_TO_INLINE")
object CommonUtils : ComponentFactory<Any?> {
    // Mode 0 counts as a missing value; unknown modes fall through to the last rule.
    inline fun checkMode(mode: Int, a: Boolean, b: Boolean, record_: Boolean): Boolean {
        // Codes match modeName. 1 (NORMAL) is true unless both a and b hold. 2 (ALWAYS) and 5
        // (EXCEEDS_PAD) are always true. 3 and 4 are true only when b and record_ are both false.
        return when (mode) {
            0 -> throw NullPointerException()
            1 -> !a || !b
            2, 5 -> true
            else -> !b && !record_
        }
    }

    inline fun modeName(mode: Int): String {
        return when (mode) {
            1 -> "NORMAL"
            2 -> "ALWAYS"
            3 -> "NEVER"
            4 -> "NOT_NEGATIVE"
            5 -> "EXCEEDS_PAD"
            else -> "null"
        }
    }

    inline fun newIntArray3() = ArrayFactory.intArrayOfSize(3)

    inline fun newIntArray5() = ArrayFactory.intArrayOfSize(5)

    inline fun newIntArray5Copy() = ArrayFactory.intArrayOfSize(5)

    inline fun countChars(charSequence: CharSequence, expr: String, lambda: (String) -> Unit, charS: String) =
        charSequence.count()

    /**
     * Int arithmetic wraps on overflow. For "a" (hash 97), a = 1 and b = 31, the result is 98 * 31
     * = 3038.
     */
    inline fun combineHash(string: String, a: Int, b: Int) =
        (string.hashCode() + a) * b

    inline fun addRangeEnd(a: IntRange, b: Int) = a.endInclusive + b

    /**
     * The !! throws NullPointerException when no view is cached for b. The inner lookup for c can
     * still return null.
     */
    inline fun findViewInFragment(expr: Dashboard, a: String, b: Int, c: Int) =
        expr.findCachedViewById(b)!!.findViewById<View>(c)

    /**
     * Indexing calls Bundle.get, which returns null when key is absent.
     */
    inline fun getBundleValue(expr: Bundle, a: String, b: String, c: String, key: String) =
        expr[key]

    inline fun mapUByteElement(ubyteArray: UByteArray, index: Int, lambda: (UByte) -> Any?) =
        lambda(ubyteArray[index])

    inline fun appendChar(string: String, value: Char): String {
        return StringBuilder()
            .append(string)
            .append(value)
            .toString()
    }

    inline fun appendInt(string: String, value: Int): String {
        return StringBuilder()
            .append(string)
            .append(value)
            .toString()
    }

    inline fun concatMixed(string: String, a: Int, b: String, c: Int): String {
        return StringBuilder()
            .append(string)
            .append(a)
            .append(b)
            .append(c)
            .toString()
    }

    /**
     * Changes sb in place and returns its whole contents, ending with the position description and
     * then extra.
     */
    inline fun appendParserPosition(xmlPullParser: XmlPullParser, sb: StringBuilder, extra: String): String {
        return sb.append(xmlPullParser.getPositionDescription()).append(extra).toString()
    }

    inline fun appendClassName(obj: TemporalAccessor, sb: StringBuilder): String {
        // Uses the runtime class of obj, which may be a subclass of TemporalAccessor.
        return sb.append(obj::class.java.name).toString()
    }

    /**
     * Builds a new registrar on each call and uses its first component's factory. The !! throws if
     * that factory returns null.
     */
    override fun create(container: ComponentContainer): Any {
        return FirebaseInstallationsRegistrar().components[0].factory.create(container)!!
    }
}
