/*
 * Handles a loaded reminder inside the reminder worker. When the reminder is enabled and today is
 * one of its selected days, it posts a notification that opens the dashboard for a new entry. In
 * every case it then asks the lazily created scheduler to queue the next run.
 */
package app.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import io.reactivex.functions.Consumer
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.R
import pl.elrono.daily.data.model.ReminderModel
import pl.elrono.daily.features.daily.NewDashboardActivity
import pl.elrono.daily.features.reminders.worker.ReminderWorker

class ReminderNotifier(
    private val worker: ReminderWorker,
    private val reminderId: Int,
    private val workerServiceLazy: Lazy<ReminderWorkScheduler>
) : Consumer<ReminderModel> {

    override fun accept(reminder: ReminderModel) {
        val isEnabled = reminder.isEnabled
        var shouldRepeatToday = false

        val date = OffsetDateTime.now().dayOfWeek
        val reminderDays = reminder.days
        // Day orders run from Sunday = 1 to Saturday = 7. The ISO value has Monday = 1 and Sunday
        // = 7, so Sunday maps to 7 % 7 + 1 = 1, Monday to 2 and Saturday to 7.
        shouldRepeatToday = reminderDays.any { it.order == date.value % 7 + 1 && it.isSelected }

        if (isEnabled && shouldRepeatToday) {
            // create reminder notification
            val context = worker.applicationContext
            val intent = Intent(worker.applicationContext, NewDashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("id", reminderId)
                putExtra("new_entry", true)
            }

            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_MUTABLE
            // reminderId is the request code here, so each reminder gets its own pending intent
            // rather than sharing one with other reminders.
            val pendingIntent = PendingIntent.getActivity(context, reminderId, intent, flags)
            val notificationManager = worker.applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // The reminders channel has to exist before sending a notification.
            val channelId = context.getString(R.string.notification_channel_reminders)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id string also serves as the visible channel name, and creating the
                // same channel again on later runs is allowed by the platform.
                val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            val builder = NotificationCompat.Builder(worker.applicationContext, channelId)
            builder.setContentTitle(context.getString(R.string.notification_reminder_title))
            builder.setContentText(context.getString(R.string.notification_reminder_content))
            builder.setContentIntent(pendingIntent)
            // small icon drawable resource
            builder.setSmallIcon(2131165367)
            // Tapping the notification dismisses it as well as opening the dashboard.
            builder.setAutoCancel(true)

            val notification = builder.build()
            // Using reminderId as the notification id means a later run for the same reminder
            // replaces the earlier notification instead of stacking a second one.
            notificationManager.notify(reminderId, notification)
        }

        // reschedule worker for another day
        workerServiceLazy.value.scheduleReminder(reminder.id, reminder.date)

        println("isEnabled = $isEnabled, shouldRepeatToday = $shouldRepeatToday")
    }
}
