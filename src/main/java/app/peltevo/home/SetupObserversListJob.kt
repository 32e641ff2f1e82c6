/*
 * Collects scheduleState until the calling coroutine is cancelled and passes each list to the
 * adapter's submitList, so a change to schedules, selection or uiState redraws the list.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment
import kotlinx.coroutines.flow.FlowCollector
import zenvovio.ui.ScheduleItem

class SetupObserversListJob(private val fragment: PelteVoHomeFragment) {

    suspend operator fun invoke() {
        fragment.viewModel
            .scheduleState
            .collect(ListAdapterCollector(fragment))
    }

    class ListAdapterCollector(
        val fragment: PelteVoHomeFragment,
    ) : FlowCollector<List<ScheduleItem>> {
        override suspend fun emit(state: List<ScheduleItem>) {
            fragment.scheduleAdapter.submitList(state)
        }
    }
}
