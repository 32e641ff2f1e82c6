package app.guardian.schedule

import app.alarm2.ScheduleResponse
import app.guardian.GuardianFeatureType
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import common.Result

class EditScheduleAction(private val viewModel: PelteVoScheduleViewModel, private val schedule: PelteVoSchedule) {
    suspend operator fun invoke() {
        // endChannel gets Idle before the update and the outcome after it.
        viewModel.endChannel.emit(Result.Idle.IDLE)
        val duration = viewModel.scheduleDurationSeconds()
        val name = viewModel.nameFlow.value as String?
        val id = schedule.id
        val weeklySchedule = viewModel.weeklyTiming()
        // Enabled is carried over unchanged from the existing schedule; duration, name and timing
        // come from the view model.
        val enabled = schedule.enabled
        val result = viewModel.scheduleRepository.updateSchedule(id, duration, name, weeklySchedule, enabled)
        // Results that are neither Success nor Error send no feature request.
        if (result is Result.Success<*, *>) viewModel.alertUseCase.sendFeatureRequest(true, GuardianFeatureType.ScheduleFeature.INSTANCE)
        else if (result is Result.Error) viewModel.alertUseCase.sendFeatureRequest(false, GuardianFeatureType.ScheduleFeature.INSTANCE)
        // Tracked whatever the result, recording only whether a name was given.
        viewModel.analytics.track(ScheduleResponse.ScheduleEdited(duration, !name.isNullOrEmpty()))
        viewModel.endChannel.emit(result)
    }
}
