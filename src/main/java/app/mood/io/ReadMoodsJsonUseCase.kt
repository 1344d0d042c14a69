/*
 * Turns a file path into the list of moods stored in it: the file is read to text by a callable,
 * then the text is parsed by the injected Moshi adapter in a second Single chained with flatMap,
 * so nothing runs until subscription.
 */
package app.mood.io

import app.executor.PostExecutionThread
import app.usecase.UseCase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable
import okio.Buffer
import pl.elrono.daily.data.useCase.json.model.MoodJson
import pl.elrono.daily.data.useCase.json.model.MoodsScheme

/**
 * Reads a [MoodsScheme] JSON document from a file and emits the list of
 * moods it contains.
 */
class ReadMoodsJsonUseCase(
    private val jsonAdapter: JsonAdapter<MoodsScheme>,
    scheduler: Scheduler,
    postExecutionThread: PostExecutionThread
) : UseCase<List<MoodJson>, Any?>(scheduler, postExecutionThread) {

    /**
     * The cast runs when buildSingle is called, so a params value of another type, or null, throws
     * here rather than as an error of the Single.
     */
    override fun buildSingle(params: Any?): Single<List<MoodJson>> =
        SingleFromCallable(FileReadCallable((params as ReadMoodsJsonParams)))
            .flatMap { jsonString: String -> parseMoods(jsonString) }

    // Parses the whole document and accepts only scheme version 1.0.0.
    internal fun parseMoods(json: String): Single<List<MoodJson>> =
        SingleFromCallable(Callable {
            val buffer = Buffer()
            buffer.writeUtf8(json, 0, json.length)
            val reader = JsonReader.of(buffer)
            val scheme = jsonAdapter.fromJson(reader)
            // Fails on any content left after the root value, such as a second object.
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            // A null scheme or a wrong version makes require throw, which the callable turns into
            // an error of the Single.
            require(scheme?.version == "1.0.0")
            // A scheme without a data list throws NullPointerException here.
            scheme?.data!!
        })
}
