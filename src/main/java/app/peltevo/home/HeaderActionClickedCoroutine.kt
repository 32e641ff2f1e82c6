/*
 * Toggles the home state: Empty becomes Idle, and any other state becomes Empty.
 */
package app.peltevo.home

suspend fun headerActionClickedCoroutine(viewModel: PelteVoHomeViewModel) {

        viewModel.uiState.value = when (viewModel.uiState.value) {
            HomeState.Empty.INSTANCE -> HomeState.Idle.INSTANCE
            else -> HomeState.Empty.INSTANCE
        }

    }
