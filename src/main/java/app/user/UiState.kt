/*
 * Screen states for user creation: Idle, Loading, Created with a user, or Error.
 */
package app.user

import pl.elrono.daily.data.model.UserModel

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    data class Created(val user: UserModel) : UiState()
    data class Error(val throwable: Throwable) : UiState()
}
