// Stands in for work-runtime's CommandHandler.createDelayMetIntent (package-private there, so not reachable):
// the intent that tells SystemAlarmService a work spec's delay is met
package androidx.work.impl.background.systemalarm

import android.content.Context
import android.content.Intent

object a_2 {
    @JvmStatic
    fun c(context: Context, workSpecId: String): Intent =
        Intent(context, SystemAlarmService::class.java)
            .setAction("ACTION_DELAY_MET")
            .putExtra("KEY_WORKSPEC_ID", workSpecId)
}
