/*
 * Converts dp or sp sizes to pixels using the system-wide display metrics; at density 2, 8f.dp()
 * is 16.
 */
package util

import android.content.res.Resources
import android.util.TypedValue

fun Float.dp(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun Float.sp(unit: Int = TypedValue.COMPLEX_UNIT_SP): Float = TypedValue.applyDimension(unit, this, Resources.getSystem().displayMetrics)
