/*
 * Keeps only schedules whose timing is ScheduleTiming.Weekly, in upstream order, and emits one
 * such list per upstream list, an empty one when none match.
 */
package app.peltevo.home

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleListFlow(private val upstream: Flow<List<PelteVoSchedule>>): Flow<List<PelteVoSchedule>>
{
    override suspend fun collect(collector: FlowCollector<List<PelteVoSchedule>>)
    {
        upstream.collect {
            // Built anew per upstream list, so lists already emitted are never changed later.
            val weeklySchedules = arrayListOf<PelteVoSchedule>()
            val schedules = it

            for (schedule in schedules)
            {
                if (schedule.timing is ScheduleTiming.Weekly)
                {
                    weeklySchedules.add(schedule)
                }
            }
            collector.emit(weeklySchedules)
        }
    }
}
