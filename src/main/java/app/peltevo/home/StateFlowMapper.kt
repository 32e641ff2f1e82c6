/*
 * Converts each GuardianState from upstream into a GuardianStatus through the view model's
 * stateMapper.resolve and emits it, one output per input, in order.
 */
package app.peltevo.home

import app.alarm.ui.GuardianState
import app.alarm.ui.GuardianStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFlowMapper(
    private val upstream: Flow<GuardianState>,
    private val viewModel: PelteVoHomeViewModel
): Flow<GuardianStatus>
{
    override suspend fun collect(collector: FlowCollector<GuardianStatus>)
    {
        upstream.collect { pelteVoState ->
            val mappedState = viewModel.stateMapper.resolve(pelteVoState)
            collector.emit(mappedState)
        }
    }
}
