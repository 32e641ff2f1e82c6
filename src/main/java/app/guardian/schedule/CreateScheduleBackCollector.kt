/*
 * Collects the view model's dayFlow into a CreateScheduleBackFlowCollector, suspending until the
 * flow completes or the calling coroutine is cancelled.
 */
package app.guardian.schedule

import com.prireto.feature.peltevo.ui.schedule.PelteVoCreateScheduleFragment
import kotlinx.coroutines.CoroutineScope

class CreateScheduleBackCollector(
    private val fragment: PelteVoCreateScheduleFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.dayFlow.collect(CreateScheduleBackFlowCollector(fragment))
    }
}
