package app.mood.io

import b7.g_2
import executor.PostExecutionThread
import java.util.concurrent.Callable
import l6.q_2
import l6.s_2
import com.squareup.moshi.JsonReader
import n6.p_2
import pl.elrono.daily.data.useCase.json.model.MoodJson
import pl.elrono.daily.data.useCase.json.model.MoodsScheme
import app.usecase.UseCase
import okio.Buffer as b_2

/**
 * Reads a [MoodsScheme] JSON document from a file and emits the list of
 * moods it contains.
 */
class ReadMoodsJsonUseCase(
    private val jsonAdapter: q_2<MoodsScheme>,
    scheduler: p_2,
    postExecutionThread: PostExecutionThread
) : UseCase<List<MoodJson>, Any?>(scheduler, postExecutionThread) {

    /**
     * Params must be a ReadMoodsJsonParams. Null or any other type throws ClassCastException
     * before any file is read.
     */
    override fun buildSingle(params: Any?): n6.q_2<List<MoodJson>> =
        g_2(FileReadCallable((params as ReadMoodsJsonParams)))
            .flatMap { jsonString: String -> parseMoods(jsonString) }

    // Parses the whole document and accepts only scheme version 1.0.0.
    internal fun parseMoods(json: String): n6.q_2<List<MoodJson>> =
        g_2(Callable {
            val buffer = b_2()
            buffer.writeUtf8(json, 0, json.length)
            val reader = JsonReader.of(buffer)
            val scheme = jsonAdapter.fromJson(reader)
            // This fails unless the reader reports that nothing follows the parsed document.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw s_2("JSON document was not fully consumed.")
            }
            // Throws IllegalArgumentException when the scheme is null or its version differs.
            // After this check, scheme is known to be non-null.
            require(scheme?.version == "1.0.0")
            scheme?.data!!
        })
}
