/*
 * Collects the view model's selectedDays into a CreateScheduleDayFlowCollector, suspending until
 * the flow completes or the calling coroutine is cancelled.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import kotlinx.coroutines.CoroutineScope

class CreateScheduleDayCollector(
    private val fragment: PelteVoCreateScheduleFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectedDays.collect(CreateScheduleDayFlowCollector(fragment))
    }
}
