/*
 * Chooses its work by the id given at construction, and casts owner to the type that the chosen
 * branch needs.
 */
package dashboard

import app.crashlytics.CallbackAdapter
import app.mood.io.ReadMoodsJsonParams
import io.reactivex.Completable
import io.reactivex.functions.Function
import pl.elrono.daily.features.profile.Profile

/**
 * id 5: the profile's JSON import, from the path of the copied file to its moods, read and then
 * created (CallbackAdapter's app branch).
 */
class DashboardViewState(private val owner: Any, private val id: Int) : Function<Any?, Completable> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Completable = when (id) {
        5 -> {
            val viewModel = (owner as Profile).viewModel
            // value must be a String path and owner must be a Profile; otherwise the casts throw
            // ClassCastException.
            viewModel.readMoodsJsonUseCase.execute(ReadMoodsJsonParams(value as String))
                .flatMapCompletable(CallbackAdapter(viewModel) as Function<Any, Completable>)
        }
        else -> throw IllegalArgumentException("No branch for id $id")
    }
}
