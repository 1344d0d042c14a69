package app.user

import androidx.lifecycle.r_2
import app.usecase.createactivities.CreateActivitiesUseCase
import users.CreateUserUseCase
import fragments.BaseMoodUseCases

class UserViewModel(
    val createOrGetUserUseCase: CreateUserUseCase,
    val createActivitiesUseCase: CreateActivitiesUseCase
) : BaseMoodUseCases() {
    /**
     * No initial state is given here; UserConsumer and ErrorConsumer set it.
     */
    val state = r_2<UiState>()
}
