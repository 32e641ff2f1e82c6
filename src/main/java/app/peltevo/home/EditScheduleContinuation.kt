package app.peltevo.home

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import common.Result
import app.guardian.GuardianFeatureType

/**
 *
 * Edits a schedule
 *
 * Marks the schedule as loading, sends the update to the schedule repository, reports whether it
 * succeeded and then publishes the result for the schedule.
 *
 */
internal suspend fun PelteVoHomeViewModel.editScheduleContinuation(schedule: PelteVoSchedule) {
    selectedAlarm.value = ScheduleResourceInformation(schedule.id, Result.Idle.of())
    // A schedule without a config value is sent with a duration of 0 seconds.
    val result = scheduleRepository.updateSchedule(
        schedule.id,
        schedule.config.pelteVoConfig?.durationSeconds ?: 0,
        schedule.name,
        schedule.timing,
        schedule.enabled
    )
    // Results other than Success or Error report nothing to the alert use case.
    if (result is Result.Success) {
        alertUseCase.sendFeatureRequest(true, GuardianFeatureType.ScheduleFeature.INSTANCE)
    } else if (result is Result.Error) {
        alertUseCase.sendFeatureRequest(false, GuardianFeatureType.ScheduleFeature.INSTANCE)
    }
    selectedAlarm.value = ScheduleResourceInformation(schedule.id, result)
}
