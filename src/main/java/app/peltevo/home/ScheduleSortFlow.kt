/*
 * Re-emits each ScheduleListFlow list sorted by ScheduleTimingComparator, one output per input.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleSortFlow(upstream: ScheduleListFlow): Flow<List<PelteVoSchedule>>
{
    private val upstream: Flow<List<PelteVoSchedule>> = upstream

    override suspend fun collect(collector: FlowCollector<List<PelteVoSchedule>>)
    {
        upstream.collect {
            // sortedWith builds a new list with a stable sort; the upstream list is untouched.
            collector.emit(it.sortedWith(ScheduleTimingComparator<PelteVoSchedule>()))
        }
    }
}
