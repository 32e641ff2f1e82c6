package app.guardian.schedule

import androidx.lifecycle.viewModelScope
import app.utils.AppLogger
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming
import kotlinx.coroutines.launch
import org.joda.time.LocalTime

/**
 * Applies an [schedule] to the current ViewModel
 * so that the user can edit the schedule
 */
internal suspend fun PelteVoScheduleViewModel.setExistingScheduleData(schedule: PelteVoSchedule) {

    // The schedule is stored before the weekly check, so even a non-weekly schedule replaces the
    // current one.
    this.schedule = schedule

    val scheduleTiming = schedule.timing
    // Other timing kinds leave times, days and time zone as they were.
    if(scheduleTiming !is ScheduleTiming.Weekly) {
        AppLogger.d("Unable to edit non-weekly schedule")
        return
    }

    // We know that this has to be a weekly schedule

    // First we setup the time
    val startTime = scheduleTiming.time ?: LocalTime.now()
    // End is start plus the configured duration, e.g. 09:00 plus 3600 seconds gives 10:00; with no
    // config it equals start.
    val endTime = startTime.plusSeconds(
        schedule.config.pelteVoConfig?.durationSeconds ?: 0
    )

    this.startTime = startTime
    this.endTime = endTime

    // Launched so that a suspending emit does not hold up the rest of the setup.
    viewModelScope.launch {
        startTimeState.emit(startTime)
    }

    viewModelScope.launch {
        endTimeState.emit(endTime)
    }

    // Then we setup the selected days
    val selectedDays = scheduleTiming.daysOfWeek.toList()
    this.selectedDays.emit(selectedDays)

    // and the time zone
    timeZoneId = schedule.name
}
