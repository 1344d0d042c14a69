package app.user

import androidx.lifecycle.MutableLiveData
import app.ui.widget.ActivityType
import app.usecase.createactivities.CreateActivitiesUseCase
import fragments.BaseMoodUseCases
import io.reactivex.Single
import java.util.UUID
import org.threeten.bp.OffsetDateTime
import pl.elrono.daily.data.model.NewActivityModel
import pl.elrono.daily.data.model.UserModel
import users.CreateUserUseCase

class UserViewModel(
    val createOrGetUserUseCase: CreateUserUseCase,
    val createActivitiesUseCase: CreateActivitiesUseCase
) : BaseMoodUseCases() {
    /**
     * No initial state is given here; UserConsumer and ErrorConsumer set it.
     */
    val state = MutableLiveData<UiState>()

    fun onCreateOrGetUserUseCaseSuccess(user: UserModel) = UserConsumer(this).invoke(user)

    fun onError(throwable: Throwable) = ErrorConsumer(this).invoke(throwable)

    /**
     * Stores the default activities for the user, one per ActivityType (ids from the type's name, as
     * app/mapper/EventHandler seeds them; ones already stored are skipped), then gives the user back.
     */
    fun createActivities(user: UserModel): Single<UserModel> =
        createActivitiesUseCase.execute(ActivityType.values().mapIndexed { index, type ->
            NewActivityModel(UUID.nameUUIDFromBytes(type.name.toByteArray(Charsets.UTF_8)), user.id, type.name, index, OffsetDateTime.now(), null)
        }).toSingleDefault(user)
}
