/*
 * Schedules and cancels exact wake-up alarms that fire a delay-met service intent for a work spec
 * id, keeping one alarm id per work spec in the WorkManager database. setAlarm looks up the stored
 * id, or creates and stores a new one, and then calls setExactAlarm. setExactAlarm and cancelAlarm
 * build the PendingIntent from the same id and the same delay-met intent, which is how cancelAlarm
 * finds the alarm that setExactAlarm registered.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemalarm.CommandHandlerIntents
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.utils.IdGenerator

object AlarmManagerHelper {
    @JvmField
    val TAG = Logger.tagWithPrefix("Alarms")

    fun setAlarm(context: Context, workManager: WorkManagerImpl, workSpecId: String, triggerAtMillis: Long) {

        val systemIdInfoDao = workManager.workDatabase.systemIdInfoDao()
        // Reusing the stored id keeps a work spec at one request code, so rescheduling replaces
        // its alarm instead of adding a second one.
        var alarmId = systemIdInfoDao.getSystemIdInfo(workSpecId)?.systemId
        if (alarmId != null) {
            // The old alarm under this id is cancelled before the new time is set.
            cancelAlarm(context, workSpecId, alarmId)
        } else {
            // Allocate a new system id inside a database transaction
            val idGenerator = IdGenerator(workManager.workDatabase)
            val nextId = idGenerator.nextAlarmManagerId()
            // The allocated id is narrowed to Int because PendingIntent request codes are Ints.
            alarmId = (nextId as Number).toInt()
            // Storing the pair means the next setAlarm for this workSpecId takes the reuse branch
            // above.
            systemIdInfoDao.insertSystemIdInfo(SystemIdInfo(workSpecId, alarmId))
        }

        // Both branches leave alarmId non-null here.
        setExactAlarm(context, workSpecId, alarmId!!, triggerAtMillis)
    }

    fun cancelAlarm(context: Context, workSpecId: String, systemId: Int) {
        // If the system service is unavailable, both this method and setExactAlarm do nothing.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val pendingIntent = PendingIntent.getService(
            context, systemId, CommandHandlerIntents.createDelayMetIntent(context, workSpecId), if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_NO_CREATE
        )

        // With FLAG_NO_CREATE the lookup returns null when no PendingIntent matches this request
        // code and intent, so there is nothing to cancel.
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(
                TAG,
                "Cancelling existing alarm with (workSpecId, systemId) ($workSpecId, $systemId)"
            )
            alarmManager.cancel(pendingIntent)
        }
    }

    fun setExactAlarm(context: Context, workSpecId: String, systemId: Int, triggerAtMillis: Long) {

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // FLAG_UPDATE_CURRENT updates an existing matching PendingIntent in place;
                // FLAG_IMMUTABLE is added only on API 23 (M) and later.
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getService(context, systemId, CommandHandlerIntents.createDelayMetIntent(context, workSpecId), flags)
        if (alarmManager != null) {
            // RTC_WAKEUP treats triggerAtMillis as wall-clock epoch milliseconds and wakes the
            // device when it fires.
            AlarmManagerCompat.setExact(alarmManager, AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
        }
    }

    /**
     * Passes its arguments straight to AlarmManager.setExact.
     */
    object AlarmManagerCompat {

        fun setExact(alarmManager: AlarmManager, type: Int, triggerAtMillis: Long, operation: PendingIntent) =
                alarmManager.setExact(type, triggerAtMillis, operation)

    }
}
