package app.guardian.schedule

import app.alarm2.ScheduleResponse
import app.guardian.GuardianFeatureType
import common.Result

class CreateScheduleAction(private val viewModel: PelteVoScheduleViewModel) {
    suspend operator fun invoke() {
        // Idle goes out before the request, so observers reset before the real result arrives.
        viewModel.startChannel.emit(Result.Idle.IDLE)
        val duration = viewModel.scheduleDurationSeconds()
        val name = viewModel.nameFlow.value as String?
        val weeklySchedule = viewModel.weeklyTiming()
        val result = viewModel.scheduleRepository.createSchedule2(duration, name, weeklySchedule)
        // Results that are neither Success nor Error send no feature request.
        if (result is Result.Success<*, *>) viewModel.alertUseCase.sendFeatureRequest(true, GuardianFeatureType.ScheduleFeature.INSTANCE)
        else if (result is Result.Error) viewModel.alertUseCase.sendFeatureRequest(false, GuardianFeatureType.ScheduleFeature.INSTANCE)
        // Tracked whatever the result, recording only whether a name was given.
        viewModel.analytics.track(ScheduleResponse.ScheduleCreated(duration, !name.isNullOrEmpty()))
        viewModel.startChannel.emit(result)
    }
}
