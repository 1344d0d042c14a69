/*
 * Schedules and cancels one-shot WorkManager runs of the reminder worker. scheduleReminder takes
 * only the time of day from the given date and finds its next occurrence from now in the system
 * zone. It turns that gap into an initial delay and enqueues a request tagged with the reminder
 * id, carrying that id as input. cancelReminder drops all work under the same tag.
 */
package app.reminders

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.threeten.bp.DateTimeException
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.ChronoUnit
import pl.elrono.daily.features.reminders.worker.ReminderWorker

class ReminderWorkScheduler(private val workerManager: WorkManager) {

    fun scheduleReminder(uuid: Int, date: OffsetDateTime): Operation {
        val workerDataValues = HashMap<String, Any>()
        workerDataValues["id"] = uuid
        val workerData = Data(workerDataValues)
        Data.toByteArrayInternal(workerData)
        val currentDate = OffsetDateTime.now(ZoneId.systemDefault())
        // Day, offset and nanos of date are ignored, and the nano field keeps the current one. For
        // example, at 18:00 a reminder at 08:15 gives 08:15 today, which the next step moves to
        // tomorrow for a delay of 14 h 15 min.
        var nextTriggerDate = currentDate
            .withHour(date.hour)
            .withMinute(date.minute)
            .withSecond(date.second)
        if (nextTriggerDate.toEpochSecond() < currentDate.toEpochSecond() ||
            nextTriggerDate.toEpochSecond() == currentDate.toEpochSecond() && nextTriggerDate.nano < currentDate.nano
        ) {
            // the time has already passed today, move to the next day
            nextTriggerDate = OffsetDateTime.of(nextTriggerDate.toLocalDateTime().plusHours(24L), nextTriggerDate.offset)
        }
        // duration from now to the next trigger, as whole seconds plus a nanosecond adjustment
        val secondsUnit = ChronoUnit.SECONDS
        // Both dates carry the same nano-of-second, so the adjustment below normally yields nanos
        // = 0 and a whole-second delay.
        var seconds = currentDate.until(nextTriggerDate, secondsUnit)
        val nanoOfSecond = ChronoField.NANO_OF_SECOND
        var nanos = 0L
        if (currentDate.isSupported(nanoOfSecond) && nextTriggerDate.isSupported(nanoOfSecond)) {
            try {
                val startNanos = currentDate.getLong(nanoOfSecond)
                val endNanos = nextTriggerDate.getLong(nanoOfSecond)
                nanos = endNanos - startNanos
                // until truncates toward zero, so a second is borrowed to keep nanos the same sign
                // as seconds. From 10:00:00.7 to 10:00:05.5, seconds = 4 and nanos = -200000000
                // becomes 800000000, giving 4.8 s.
                if (seconds > 0L && nanos < 0L) {
                    nanos += 1000000000L
                } else if (seconds < 0L && nanos > 0L) {
                    nanos -= 1000000000L
                } else if (seconds == 0L && nanos != 0L) {
                    try {
                        seconds = currentDate.until(nextTriggerDate.with(nanoOfSecond, startNanos), secondsUnit)
                    } catch (e: DateTimeException) {
                    } catch (e: ArithmeticException) {
                    }
                }
            } catch (e: DateTimeException) {
            } catch (e: ArithmeticException) {
            }
        }
        val duration = Duration.ofSeconds(seconds, nanos)
        println(
            "days = ${duration.seconds / 86400}, hours = ${duration.seconds / 3600}, " +
                    "minutes = ${duration.seconds / 60} seconds = ${duration.seconds} millis = ${duration.toMillis()}"
        )
        val workRequestBuilder = androidx.work.OneTimeWorkRequest.Builder(ReminderWorker::class.java)
        // initial delay until the next trigger
        workRequestBuilder.setInitialDelay(duration.toMillis(), TimeUnit.MILLISECONDS)
        // Because the check runs before build, an oversized delay throws before anything is
        // enqueued.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= duration.toMillis()) {
            throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
        }
        // cancelReminder relies on this exact reminder-<id> tag to find the request.
        workRequestBuilder.addTag("reminder-$uuid")
        workRequestBuilder.setInputData(workerData)
        val workRequest = workRequestBuilder.build()

        return workerManager.enqueue(Collections.singletonList(workRequest))
    }

    fun cancelReminder(uuid: Int): Operation {
        return workerManager.cancelAllWorkByTag("reminder-$uuid")
    }
}
