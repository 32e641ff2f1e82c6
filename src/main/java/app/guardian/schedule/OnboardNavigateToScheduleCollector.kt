/*
 * Collects the view model's events flow into an OnboardNavigateToScheduleFlowCollector, suspending
 * until the flow completes or the calling coroutine is cancelled.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoOnboardFragment
import kotlinx.coroutines.CoroutineScope

class OnboardNavigateToScheduleCollector(
    private val fragment: PelteVoOnboardFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect(OnboardNavigateToScheduleFlowCollector(fragment))
    }
}
