package app.peltevo.home

import com.prireto.feature.peltevo.ui.home.PelteVoHomeFragment
import kotlinx.coroutines.flow.FlowCollector

class SetupObserversStatusJob(private val fragment: PelteVoHomeFragment) {

    suspend operator fun invoke() {
        fragment.viewModel
            .uiStateFlow
            .collect(StatusStateCollector(fragment))
    }

    class StatusStateCollector(
        val fragment: PelteVoHomeFragment,
    ) : FlowCollector<HomeState> {
        override suspend fun emit(state: HomeState) {
            // Passes true only for HomeState.Idle; when itemHelper is null the state change is
            // silently skipped.
            fragment.scheduleAdapter.itemHelper?.updateVisibility(state == HomeState.Idle.INSTANCE, false)
        }
    }
}
