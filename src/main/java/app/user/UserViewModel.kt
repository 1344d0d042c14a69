package app.user

import androidx.lifecycle.MutableLiveData as r_2
import app.usecase.createactivities.CreateActivitiesUseCase
import users.CreateUserUseCase
import fragments.BaseMoodUseCases
import pl.elrono.daily.data.model.UserModel

class UserViewModel(
    val createOrGetUserUseCase: CreateUserUseCase,
    val createActivitiesUseCase: CreateActivitiesUseCase
) : BaseMoodUseCases() {
    /**
     * No initial state is given here; UserConsumer and ErrorConsumer set it.
     */
    val state = r_2<UiState>()

    val viewState get() = state

    fun onCreateOrGetUserUseCaseSuccess(user: UserModel) = UserConsumer(this).invoke(user)

    fun onError(throwable: Throwable) = ErrorConsumer(this).invoke(throwable)
}
