/*
 * Collects the view model's uiState into an OnboardUiStateFlowCollector, suspending until the flow
 * completes or the calling coroutine is cancelled.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment
import kotlinx.coroutines.CoroutineScope

class OnboardUiStateCollector(
    private val fragment: PelteVoOnboardFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(OnboardUiStateFlowCollector(fragment))
    }
}
