/*
 * Fetches the current user's activities, reads the file at the given path and turns each CSV data
 * row into a MoodJson. parseCsv splits the text into raw rows, parseEntries finds the columns by
 * header name, and parseTime and moodLevelOf convert single cells. A single bad date or time fails
 * the whole Single rather than skipping that row.
 */
package app.mood.csv

import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.repository.ActivityRepository
import app.usecase.UseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.elrono.daily.data.model.ActivityModel
import pl.elrono.daily.data.model.MoodLevelModel
import pl.elrono.daily.data.useCase.json.model.MoodActivityJson
import pl.elrono.daily.data.useCase.json.model.MoodJson
import java.io.File
import java.util.Locale

/**
 * Reads the other diary app's CSV export (a header row naming the columns full_date or date,
 * time, mood, activities, note_title and note) into moods for CreateMoodEntriesUseCase.
 * Activities are matched to the user's activities by name; unknown ones are dropped.
 */
class ReadEntriesCsvUseCase(
    private val activityRepository: ActivityRepository,
    private val userPreferencesHelper: UserPreferencesHelper,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : UseCase<List<MoodJson>, String>(scheduler, postExecutionThread) {

    /**
     * The file is read only after the activities arrive, and a read failure becomes the Single's
     * error.
     */
    override fun buildSingle(params: String): Single<List<MoodJson>> =
        activityRepository.getActivities(userPreferencesHelper.userId).map { activities ->
            parseEntries(File(params).readText(), activities)
        }

    fun parseEntries(text: String, activities: List<ActivityModel>): List<MoodJson> {
        // A leading byte order mark is stripped so that the first header name matches. Blank rows,
        // such as those from empty lines, are dropped.
        val rows = parseCsv(text.removePrefix("\uFEFF")).filter { row -> row.any { it.isNotBlank() } }
        if (rows.isEmpty()) return emptyList()
        val header = rows.first().map { it.trim().lowercase(Locale.ROOT) }
        // full_date wins over date. An absent column's index is -1, which cell() reads as an empty
        // cell.
        val dateColumn = header.indexOf("full_date").takeIf { it >= 0 } ?: header.indexOf("date")
        val timeColumn = header.indexOf("time")
        val moodColumn = header.indexOf("mood")
        require(dateColumn >= 0 && moodColumn >= 0) { "Not an entries CSV file" }
        val activitiesColumn = header.indexOf("activities")
        val titleColumn = header.indexOf("note_title")
        val noteColumn = header.indexOf("note")
        // Keys are lowercased, so 'Work' in the file matches an identifier 'WORK'. If two
        // identifiers differ only by case, the later one is kept.
        val byName = activities.associateBy { it.identifier.lowercase(Locale.ROOT) }
        val zone = ZoneId.systemDefault()
        return rows.drop(1).map { row ->
            fun cell(column: Int) = if (column >= 0 && column < row.size) row[column].trim() else ""
            // Only ISO yyyy-MM-dd dates parse; any other layout throws.
            val date = LocalDate.parse(cell(dateColumn))
            val time = parseTime(cell(timeColumn))
            // Unknown names are dropped. A name repeated in one cell maps to the same activity,
            // and distinct removes the repeat.
            val entryActivities = cell(activitiesColumn).split("|")
                .mapNotNull { byName[it.trim().lowercase(Locale.ROOT)] }
                .distinct()
                .map { MoodActivityJson(it.activityId, it.uuid, it.identifier, it.ordinal, it.createdAt, it.updatedAt) }
            // The time is read in the device's default zone. A time inside a daylight-saving gap
            // moves forward, so 02:30 in a one-hour gap becomes 03:30.
            MoodJson(
                0,
                cell(titleColumn),
                cell(noteColumn),
                moodLevelOf(cell(moodColumn)),
                ZonedDateTime.of(date, time, zone).toOffsetDateTime(),
                entryActivities
            )
        }
    }

    private fun parseTime(text: String): LocalTime {
        if (text.isBlank()) return LocalTime.NOON
        // AM/PM text is matched case-sensitively, so '2:05 pm' is uppercased first.
        val upper = text.uppercase(Locale.US)
        // Patterns are tried in order: '2:05 PM' parses with h:mm a as 14:05, while '14:30' fails
        // both AM/PM patterns and parses with H:mm.
        for (pattern in listOf("h:mm a", "hh:mm a", "H:mm", "HH:mm")) {
            try {
                return LocalTime.parse(upper, DateTimeFormatter.ofPattern(pattern, Locale.US))
            } catch (e: Exception) {
            }
        }
        throw IllegalArgumentException("Unknown time: $text")
    }

    /**
     * Any other text is read as a number and matched against each level's value. Unknown words or
     * numbers quietly become NEUTRAL.
     */
    private fun moodLevelOf(text: String): MoodLevelModel = when (text.trim().lowercase(Locale.ROOT)) {
        "rad" -> MoodLevelModel.VERY_SATISFIED
        "good" -> MoodLevelModel.SATISFIED
        "meh" -> MoodLevelModel.NEUTRAL
        "bad" -> MoodLevelModel.DISSATISFIED
        "awful" -> MoodLevelModel.VERY_DISSATISFIED
        else -> text.trim().toIntOrNull()
            ?.let { level -> MoodLevelModel.values().firstOrNull { it.value == level } }
            ?: MoodLevelModel.NEUTRAL
    }

    /** RFC 4180 fields: commas separate, double quotes enclose, "" inside quotes is a quote. */
    private fun parseCsv(text: String): List<List<String>> {
        val rows = mutableListOf<List<String>>()
        var row = mutableListOf<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        // Outside quotes, a comma ends a field and LF ends a row. CR is dropped so that CRLF files
        // work, and a quote opens quoting.
        while (i < text.length) {
            val c = text[i]
            if (quoted) {
                // A doubled quote adds one quote and skips its partner. Newlines inside quotes
                // stay in the field.
                if (c == '"' && i + 1 < text.length && text[i + 1] == '"') {
                    field.append('"'); i++
                } else if (c == '"') {
                    quoted = false
                } else {
                    field.append(c)
                }
            } else when (c) {
                '"' -> quoted = true
                ',' -> { row.add(field.toString()); field.setLength(0) }
                '\r' -> {}
                '\n' -> { row.add(field.toString()); field.setLength(0); rows.add(row); row = mutableListOf() }
                else -> field.append(c)
            }
            i++
        }
        // Keeps a last row that has no trailing newline, so 'a,b' still yields [a, b].
        if (field.isNotEmpty() || row.isNotEmpty()) {
            row.add(field.toString())
            rows.add(row)
        }
        return rows
    }
}
