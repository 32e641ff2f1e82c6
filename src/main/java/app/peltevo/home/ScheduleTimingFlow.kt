/*
 * Maps each upstream triple to ScheduleItems by passing every schedule, with the triple's shared
 * resource information and state, to the view model's scheduleDataItemMapper.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import zenvovio.ui.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleTimingFlow(
    private val upstream: Flow<Triple<List<PelteVoSchedule>, ScheduleResourceInformation?, HomeState>>,
    private val viewModel: PelteVoHomeViewModel
): Flow<List<ScheduleItem>>
{
    override suspend fun collect(collector: FlowCollector<List<ScheduleItem>>)
    {
        upstream.collect {
            val (schedules, resourceInfo, state) = it
            // Null results are dropped, so the item list may be shorter than the schedule list.
            val items = schedules.map { schedule ->
                viewModel.scheduleDataItemMapper.create(schedule, resourceInfo, state)
            }.filterNotNull()

            collector.emit(items)
        }
    }
}
