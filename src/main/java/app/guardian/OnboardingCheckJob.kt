/*
 * When invoked, marks onboarding as shown through the view model's storage provider and does not
 * use the scope.
 */
package app.guardian

import kotlinx.coroutines.CoroutineScope

class OnboardingCheckJob(val viewModel: PelteVoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storageProvider.markOnBoardingShown()
    }
}
