/*
 * Pushes a failure into the user view model's state as Error.
 */
package app.user

class ErrorConsumer(val viewModel: UserViewModel): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.state.setValue(UiState.Error(throwable))
    }
}
