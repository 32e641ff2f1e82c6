/*
 * Collects the view model's navigation flow into an OnboardNavigateToHomeFlowCollector, suspending
 * until the flow completes or the calling coroutine is cancelled.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment
import kotlinx.coroutines.CoroutineScope

class OnboardNavigateToHomeCollector(
    private val fragment: PelteVoOnboardFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.navigation.collect(OnboardNavigateToHomeFlowCollector(fragment))
    }
}
