// Minified name of work-runtime's CommandHandler (c = createDelayMetIntent), joined to the library; the member is
// package-private there, so the join sits in its package
package androidx.work.impl.background.systemalarm

import android.content.Context
import android.content.Intent

object a_2 {
    @JvmStatic
    fun c(context: Context, workSpecId: String): Intent = CommandHandler.createDelayMetIntent(context, workSpecId)
}
