/*
 * Combines the alarm status and the schedule list into one GuardianState stream, exposed as the
 * formatter property. An active alarm yields ActiveUntil with its end time. Otherwise, schedules
 * pass through ScheduleSelector and NextTimeCalculator, and the first result after sorting with
 * ScheduleComparator yields ResumesOn. If no schedule remains, the state is Inactive. A companion
 * helper counts the days until a weekday.
 */
package app.alarm.ui

import alarm.AlarmDataSource
import app.alarm.AlarmStatus
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import guardian.schedule.repository.ScheduleRepository

internal class AlarmStateUseCase(
    alarmRepository: AlarmDataSource,
    scheduleRepository: ScheduleRepository
) : TimeFormatterSource {

    /**
     * distinctUntilChanged on the pair skips recomputing the state when both sources re-emit equal
     * values.
     */
    private val stateFlow = alarmRepository.localStore.combine(
        scheduleRepository.state
    ) { alarmState, schedules ->
        alarmState to schedules
    }.distinctUntilChanged().map { (alarmState, schedules) ->
        if (alarmState is AlarmStatus.Active) {
            GuardianState.ActiveUntil(alarmState.endTime)
        } else {
            val nextOccurrence = schedules
                .asSequence()
                .filter { ScheduleSelector.INSTANCE.invoke(it) as Boolean }
                .map { NextTimeCalculator(this@AlarmStateUseCase).invoke(it) as NextActiveSchedule? }
                .filterNotNull()
                .sortedWith(ScheduleComparator<NextActiveSchedule>())

            nextOccurrence.firstOrNull()
                ?.let { nextSchedule -> GuardianState.ResumesOn(nextSchedule.startDateTime) }
                ?: GuardianState.Inactive.INSTANCE
        }
    }

    override val formatter: Flow<GuardianState>
        get() = stateFlow

    data class NextActiveSchedule(
        val id: String,
        @JvmField val startDateTime: DateTime
    )

    companion object {
        // Number of days from today until the next occurrence of this weekday.
        @JvmStatic fun daysUntil(day: DayOfWeek): Int {
            val dayCount = enumValues<DayOfWeek>().count()
            // Adding dayCount keeps the sum non-negative. For example, a Friday target (5) on a
            // Wednesday (3) gives (5+7-3)%7 = 2, and the same weekday gives 0.
            return (day.value + dayCount - DateTime.now().dayOfWeek) % dayCount
        }

    }
}
