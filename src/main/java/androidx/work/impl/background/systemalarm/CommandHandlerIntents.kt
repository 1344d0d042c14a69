// work-runtime's CommandHandler.createDelayMetIntent is package-private, so the call that hands it on sits in its package
package androidx.work.impl.background.systemalarm

import android.content.Context
import android.content.Intent

object CommandHandlerIntents {
    @JvmStatic
    fun createDelayMetIntent(context: Context, workSpecId: String): Intent = CommandHandler.createDelayMetIntent(context, workSpecId)
}
