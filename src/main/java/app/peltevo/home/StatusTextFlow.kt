/*
 * Derives optional status text from each upstream pair of schedule list and home state, emitting
 * one value, possibly null, per pair.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import app.alarm2.PelteVoEvent

class StatusTextFlow(
    private val upstream: Flow<Pair<List<PelteVoSchedule>?, HomeState>>,
    private val viewModel: PelteVoHomeViewModel
): Flow<String?>
{
    override suspend fun collect(collector: FlowCollector<String?>)
    {
        upstream.collect { model ->
            val statusText = when (val guides = model.first)
            {
                null -> null
                else ->
                {
                    // An empty list also gives null; only a non-empty list looks at the state.
                    if (guides.isNotEmpty())
                    {
                        // Each state is matched by equality with its INSTANCE: Empty gives
                        // EmptyStateText, Idle gives IdleStateText.
                        when (model.second)
                        {
                            HomeState.Empty.INSTANCE -> viewModel.resourceProvider.format(PelteVoEvent.EmptyStateText)
                            HomeState.Idle.INSTANCE -> viewModel.resourceProvider.format(PelteVoEvent.IdleStateText)
                            else -> {
                                // Any other state is logged as an error and yields null text
                                // rather than throwing.
                                AppLogger.e(IllegalStateException("Unknown state"))

                                null
                            }
                        }
                    } else
                    {
                        null
                    }
                }
            }

            collector.emit(statusText)
        }
    }
}
