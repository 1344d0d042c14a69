/*
 * Another set of conversions chosen by variant: a single-long cursor read, list pass-through,
 * wrapping mood JSON into a scheme, building a loaded activities state, and mapping Unit triggers
 * to dashboard values. It also reads one binary image entry of a report from JSON. From a Context
 * it returns the installer package name with spaces and slashes replaced.
 */
package app.mapper

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import com.google.firebase.FirebaseCommonRegistrar
import app.creator.ActivitiesState
import app.dashboard.DashboardAction
import app.dashboard.DashboardEvent
import app.functions.Function
import app.json.JsonAdapters
import app.platform.Functions
import app.report.BinaryImage
import app.report.Report
import java.util.Objects
import pl.elrono.daily.data.model.MoodDetailsModel
import pl.elrono.daily.data.useCase.json.model.MoodsScheme
import pl.elrono.daily.data.useCase.json.model.MoodJson
import pl.elrono.daily.data.model.ActivityModel

/**
 * Several small mappers sharing one class; [variant] selects what [map] does.
 */
class VariantMapper(@JvmField val variant: Int) :
	DbQueries.CursorMapper, Functions.ValueMapper, JsonAdapters.JsonMapper, Function {

	/**
	 * Variants 1, 2 and 7 return their list argument unchanged.
	 */
	companion object {

		@JvmField
		val cursorLong = VariantMapper(0)

		@JvmField
		val listIdentity = VariantMapper(1)

		@JvmField
		val listIdentityAlt = VariantMapper(2)

		@JvmField
		val moodsSchemeFactory = VariantMapper(3)

		@JvmField
		val moodDetailsPairFactory = VariantMapper(4)

		@JvmField
		val unitToStateA = VariantMapper(5)

		@JvmField
		val unitToStateB = VariantMapper(6)

		@JvmField
		val listIdentityThird = VariantMapper(7)

	}

	override fun map(value: Any?): Any? {

		return when (variant) {

			0 -> {

				val cursor = value as Cursor

				// Unlike variant 0 of MoodDataMapper, an empty cursor yields null here, not 0L.
				if (cursor.moveToNext()) cursor.getLong(0) else null

			}

			3 -> {

				// The version string is fixed and is not taken from the input.
				MoodsScheme("1.0.0", value as List<MoodJson>)

			}

			4 -> {

				val pair = value as Pair<List<ActivityModel>, Any?>

				// The second element is cast only here, so a wrong type fails while the state is
				// being built.
				ActivitiesState.Loaded(pair.first, pair.second as MoodDetailsModel)

			}

			5 -> {

				value as Unit

				DashboardAction.Today

			}

			6 -> {

				value as Unit

				DashboardEvent.CurrentYear

			}

			else -> value as List<Any?>

		}

	}

	override fun readFromJson(reader: JsonReader): Any {

		reader.beginObject()

		var baseAddress: Long? = null

		var size: Long? = null

		var name: String? = null

		var uuid: String? = null

		while (reader.hasNext()) {

			when (reader.nextName()) {

				"name" -> name = Objects.requireNonNull(reader.nextString(), "Null name")

				"size" -> size = reader.nextLong()

				"uuid" -> {

					// The uuid arrives Base64-encoded without line wraps and is turned back into
					// text with Report.charset.
					val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)

					uuid = String(bytes, Report.charset)

				}

				"baseAddress" -> baseAddress = reader.nextLong()

				else -> reader.skipValue()

			}

		}

		reader.endObject()

		// Only baseAddress, size and name are required; uuid may stay null.
		var missing = if (baseAddress == null) " baseAddress" else ""

		if (size == null) {
			missing = "$missing size"
		}

		if (name == null) {
			missing = "$missing name"
		}

		if (missing.isNotEmpty()) {
			throw IllegalStateException("Missing required properties:$missing")
		}

		return BinaryImage(baseAddress!!, size!!, name!!, uuid, null)

	}

	override fun extract(value: Any?): String {

		val context = value as Context

		val installer = context.packageManager.getInstallerPackageName(context.packageName)

		// An installer named "a b/c" becomes "a_b_c"; an unknown installer gives an empty string.
		return if (installer != null) {
			installer.replace(' ', '_').replace('/', '_')
		} else {
			""
		}

	}

}
