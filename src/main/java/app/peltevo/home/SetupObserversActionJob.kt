/*
 * Collects the view model's actionText for as long as the calling coroutine runs and writes each
 * value, null included, to the schedules header's action.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment
import kotlinx.coroutines.flow.FlowCollector

class SetupObserversActionJob(private val fragment: PelteVoHomeFragment) {

    suspend operator fun invoke() {
        fragment.viewModel
            .actionText
            .collect(ActionStateCollector(fragment))
    }

    class ActionStateCollector(
        val fragment: PelteVoHomeFragment,
    ) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            fragment.binding.pelteVoHomeSchedulesHeader.action = value
        }
    }
}
