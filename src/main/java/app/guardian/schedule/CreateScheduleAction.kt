/*
 * Creates a schedule from the view model's current form state and reports the outcome on
 * startChannel. An idle result goes out before the repository call and the repository's result
 * after it, so observers see a pending state first. A success or an error also sends a schedule
 * feature request, and analytics records the duration and whether a name was given for every
 * outcome.
 */
package app.guardian.schedule

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm2.ScheduleResponse
import app.guardian.GuardianFeatureType
import app.di.modules.ScheduleError
import common.Result

class CreateScheduleAction(private val viewModel: PelteVoScheduleViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java click listeners use; the trailing continuation is always null. */
    constructor(viewModel: PelteVoScheduleViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.startChannel.emit(Result.Idle.of<Any, ScheduleError>())
        val duration = PelteVoScheduleViewModel.scheduleDurationSeconds(viewModel)
        val name = viewModel.alertMessage.value
        val weeklySchedule = PelteVoScheduleViewModel.buildWeeklyTiming(viewModel)
        val result = viewModel.scheduleRepository.createSchedule2(duration, name, weeklySchedule)
        // A result that is neither Success nor Error sends no feature request, but it is still
        // tracked and emitted below.
        if (result is Result.Success<*, *>) viewModel.alertUseCase.sendFeatureRequest(true, GuardianFeatureType.ScheduleFeature.INSTANCE)
        else if (result is Result.Error) viewModel.alertUseCase.sendFeatureRequest(false, GuardianFeatureType.ScheduleFeature.INSTANCE)
        viewModel.analytics.track(ScheduleResponse.ScheduleCreated(duration, !name.isNullOrEmpty()))
        viewModel.startChannel.emit(result)
    }
}
