/*
 * Bundles several unrelated conversions behind one class, chosen by the constructor's variant
 * number: reading cursors, passing lists through, turning a mood model into JSON, and wrapping
 * values into dashboard states. The companion holds one shared instance per variant, so a caller
 * picks a behaviour by picking an instance, and map switches on the variant on every call. The
 * same instances also read a thread report object from JSON, probe the device type from a Context
 * and build pairs, and none of these look at the variant.
 */
package app.mapper

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import app.dashboard.ChartLoadState
import app.dashboard.MoodChartState
import app.functions.Function
import app.functions.PairFactory
import app.json.JsonAdapters
import app.json.JsonParsers
import app.platform.Functions
import app.report.ReportList
import app.report.ReportThread
import app.scheduling.Priorities
import app.transport.Destination
import app.transport.DestinationImpl
import java.util.Objects
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.useCase.json.model.MoodActivityJson
import pl.elrono.daily.data.useCase.json.model.MoodJson

/**
 * Several small mappers sharing one class; [variant] selects what [map] does.
 */
class MoodDataMapper(@JvmField val variant: Int) : DbQueries.CursorMapper,
	Functions.ValueMapper, JsonAdapters.JsonMapper, Function, PairFactory {

	/**
	 * Variants 3, 4, 6 and 9 have no branch of their own in map, so they fall through to the list
	 * pass-through.
	 */
	companion object {

		@JvmField
		val cursorLong = MoodDataMapper(0)

		@JvmField
		val cursorList = MoodDataMapper(1)

		@JvmField
		val cursorHasNext = MoodDataMapper(2)

		@JvmField
		val listIdentity = MoodDataMapper(3)

		@JvmField
		val listIdentityAlt = MoodDataMapper(4)

		@JvmField
		val moodToJson = MoodDataMapper(5)

		@JvmField
		val listIdentityThird = MoodDataMapper(6)

		@JvmField
		val unitToStateA = MoodDataMapper(7)

		@JvmField
		val throwableToError = MoodDataMapper(8)

		@JvmField
		val listIdentityFourth = MoodDataMapper(9)

	}

	override fun map(value: Any?): Any? {

		return when (variant) {

			// Reads only the first column of the next row; an empty cursor gives 0L rather than
			// null.
			0 -> {

				val cursor = value as Cursor

				if (cursor.moveToNext()) cursor.getLong(0) else 0L

			}

			// Walks every remaining row; columns 1 to 3 hold the name, a priority value and a
			// Base64 payload.
			1 -> {

				val cursor = value as Cursor

				val list = ArrayList<Any?>()

				while (cursor.moveToNext()) {

					val builder = Destination.builder()

					builder.setName(cursor.getString(1))

					builder.setPriority(Priorities.fromValue(cursor.getInt(2)))

					val encoded = cursor.getString(3)

					// A null column keeps the payload null instead of being decoded.
					val bytes = if (encoded == null) null else Base64.decode(encoded, 0)

					// Throws ClassCastException if the builder is not a DestinationImpl.Builder.
					val implBuilder = builder as DestinationImpl.Builder

					implBuilder.payload = bytes

					list.add(implBuilder.build())

				}

				list

			}

			// Advances one row and reports whether it existed, so a second call on the same cursor
			// tests the row after it.
			2 -> {

				val cursor = value as Cursor

				cursor.moveToNext()

			}

			5 -> {

				val model = value as MoodDetailsModel

				// Copies each activity field by field into a MoodActivityJson and keeps the list
				// order.
				MoodJson(

					model.rowId,

					model.title,

					model.note,

					model.moodLevel,

					model.date,

					model.activities.map { activity ->

						MoodActivityJson(

							activity.activityId,

							activity.uuid,

							activity.identifier,

							activity.ordinal,

							activity.createdAt,

							activity.updatedAt

						)

					}

				)

			}

			7 -> {

				value as Unit

				ChartLoadState.Current

			}

			8 -> {

				val exception = value as Throwable

				MoodChartState.Error(exception)

			}

			else -> value as List<Any?>

		}
	}

	override fun readFromJson(reader: JsonReader): Any {

		reader.beginObject()

		var name: String? = null

		var importance: Int? = null

		var frames: ReportList<*>? = null

		while (reader.hasNext()) {

			// Unknown keys are skipped, so extra fields do not fail the read; a repeated key keeps
			// its last value.
			when (reader.nextName()) {

				"frames" -> frames = JsonAdapters.readArray(reader, JsonParsers.frame)

				"name" -> name = Objects.requireNonNull(reader.nextString(), "Null name")

				"importance" -> importance = reader.nextInt()

				else -> reader.skipValue()

			}

		}

		reader.endObject()

		// Builds a space-separated list of absent fields in the order name, importance, frames;
		// with name and frames absent the message reads "Missing required properties: name
		// frames".
		var missing = if (name == null) " name" else ""

		if (importance == null) {
			missing = "$missing importance"
		}

		if (frames == null) {
			missing = "$missing frames"
		}

		if (missing.isNotEmpty()) {
			throw IllegalStateException("Missing required properties:$missing")
		}

		return ReportThread(name!!, importance!!, frames!!, null)

	}

	override fun extract(value: Any?): String {

		val context = value as Context

		val version = Build.VERSION.SDK_INT

		return when {

			// Checks run in order and the first match wins: a device that reports both TV and
			// watch features gives "tv". Automotive is checked only from API 23 and embedded only
			// from API 26, and no match gives an empty string.
			context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) -> {
				"tv"
			}
			context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH) -> {
				"watch"
			}
			version >= 23 && context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) -> {
				"auto"
			}
			version >= 26 && context.packageManager.hasSystemFeature(PackageManager.FEATURE_EMBEDDED) -> {
				"embedded"
			}
			else -> ""

		}

	}

	override fun pairOf(first: Any?, second: Any?): Any? {

		// Both casts are unchecked against generics: a wrong second argument throws
		// ClassCastException, but List element types are not checked at runtime.
		return Pair<List<Any?>, MoodDetailsModel>(first as List<Any?>, second as MoodDetailsModel)

	}

}
