package app.mood.csv

import app.repository.EntryRepository
import executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.data.useCase.json.model.MoodActivityJson
import pl.elrono.daily.data.useCase.json.model.MoodJson
import preferences.UserPreferencesHelper

/**
 * Reads the other app's CSV export (header full_date,date,weekday,time,mood,activities,note_title,
 * note; activities separated by " | ") into moods ready to be created. Its activities are matched by
 * name to the user's own; names without a match are left out.
 */
class ReadEntriesCsvUseCase(
    private val entryRepository: EntryRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    private val scheduler: Scheduler,
    private val postExecutionThread: PostExecutionThread
) {
    internal fun execute(path: String): Single<List<MoodJson>> =
        entryRepository.getActivities(userPreferencesHelper.userId)
            .map { activities -> readEntries(File(path).readText().removePrefix("\uFEFF"), activities) }
            .subscribeOn(scheduler)
            .observeOn(postExecutionThread.scheduler)

    private fun readEntries(csv: String, activities: List<ActivityModel>): List<MoodJson> {
        val rows = parseCsv(csv).filter { row -> row.any { it.isNotBlank() } }
        if (rows.isEmpty()) return emptyList()
        val header = rows[0].map { it.trim().lowercase(Locale.ROOT) }
        fun column(row: List<String>, name: String): String =
            header.indexOf(name).let { if (it in row.indices) row[it].trim() else "" }
        val byName = activities.associateBy { normalize(it.identifier) }
        return rows.drop(1).map { row ->
            val day = LocalDate.parse(column(row, "full_date").ifEmpty { column(row, "date") })
            val date = LocalDateTime.of(day, parseTime(column(row, "time")))
                .atZone(ZoneId.systemDefault()).toOffsetDateTime()
            val entryActivities = column(row, "activities").split("|")
                .mapNotNull { byName[normalize(it)] }
                .distinct()
                .map { MoodActivityJson(it.activityId, it.uuid, it.identifier, it.ordinal, it.createdAt, it.updatedAt) }
            MoodJson(0, column(row, "note_title"), column(row, "note"), moodLevel(column(row, "mood")), date, entryActivities)
        }
    }

    private fun normalize(name: String) = name.trim().lowercase(Locale.ROOT).filter { it.isLetterOrDigit() }

    // "20:31" or "8:31 pm"
    private fun parseTime(time: String): LocalTime {
        val value = time.uppercase(Locale.ROOT)
        return if (value.endsWith("AM") || value.endsWith("PM")) {
            LocalTime.parse(value, DateTimeFormatter.ofPattern("h:mm[ ]a", Locale.ENGLISH))
        } else {
            LocalTime.parse(value, DateTimeFormatter.ofPattern("H:mm[:ss]"))
        }
    }

    // The other app's five default moods spread over the seven levels; a level name is taken as is
    private fun moodLevel(mood: String): MoodLevelModel = when (mood.lowercase(Locale.ROOT)) {
        "rad" -> MoodLevelModel.VERY_SATISFIED
        "good" -> MoodLevelModel.HAPPY
        "meh" -> MoodLevelModel.NEUTRAL
        "bad" -> MoodLevelModel.BAD
        "awful" -> MoodLevelModel.VERY_DISSATISFIED
        else -> MoodLevelModel.values().firstOrNull { it.name.equals(mood.replace(' ', '_'), true) }
            ?: MoodLevelModel.NEUTRAL
    }

    // RFC 4180: quoted fields may hold commas, line breaks and doubled quotes
    private fun parseCsv(text: String): List<List<String>> {
        val rows = mutableListOf<List<String>>()
        var row = mutableListOf<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (quoted) {
                if (c == '"' && i + 1 < text.length && text[i + 1] == '"') { field.append('"'); i++ }
                else if (c == '"') quoted = false
                else field.append(c)
            } else when (c) {
                '"' -> quoted = true
                ',' -> { row.add(field.toString()); field.setLength(0) }
                '\r' -> {}
                '\n' -> { row.add(field.toString()); field.setLength(0); rows.add(row); row = mutableListOf() }
                else -> field.append(c)
            }
            i++
        }
        if (field.isNotEmpty() || row.isNotEmpty()) { row.add(field.toString()); rows.add(row) }
        return rows
    }
}
