/*
 * Lets any Activity call hideKeyboard directly, passing itself to CommonUtils.
 */
package app.util

import android.app.Activity

fun Activity.hideKeyboard() = app.util2.CommonUtils.hideKeyboard(this)
