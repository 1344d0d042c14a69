/*
 * Publishes a created or fetched user as the view model's Created state.
 */
package app.user

import pl.elrono.daily.data.model.UserModel

class UserConsumer(val viewModel: UserViewModel): Function1<UserModel, Unit> {
    override fun invoke(user: UserModel) {
        viewModel.state.setValue(UiState.Created(user))
    }
}
