/*
 * Saves changes to an existing schedule in the same way as creation, but reports on endChannel.
 * The id and enabled flag come from the schedule passed in, while duration, name and weekly timing
 * are read from the view model's form. As a result, an edit keeps the schedule's enabled state
 * unchanged. An idle result is emitted before the update and the repository's result after it.
 */
package app.guardian.schedule

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm2.ScheduleResponse
import app.guardian.GuardianFeatureType
import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import app.di.modules.ScheduleError
import common.Result

class EditScheduleAction(private val viewModel: PelteVoScheduleViewModel, private val schedule: PelteVoSchedule) : suspend (CoroutineScope) -> Unit {
    /** The form the Java click listeners use; the trailing continuation is always null. */
    constructor(viewModel: PelteVoScheduleViewModel, schedule: PelteVoSchedule, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, schedule)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.endChannel.emit(Result.Idle.of<Any, ScheduleError>())
        val duration = PelteVoScheduleViewModel.scheduleDurationSeconds(viewModel)
        val name = viewModel.alertMessage.value
        val id = schedule.id
        val weeklySchedule = PelteVoScheduleViewModel.buildWeeklyTiming(viewModel)
        val enabled = schedule.enabled
        // The feature request below is sent with true only on Success and with false only on
        // Error. Analytics is tracked for every outcome, including any other result type.
        val result = viewModel.scheduleRepository.updateSchedule(id, duration, name, weeklySchedule, enabled)
        if (result is Result.Success<*, *>) viewModel.alertUseCase.sendFeatureRequest(true, GuardianFeatureType.ScheduleFeature.INSTANCE)
        else if (result is Result.Error) viewModel.alertUseCase.sendFeatureRequest(false, GuardianFeatureType.ScheduleFeature.INSTANCE)
        viewModel.analytics.track(ScheduleResponse.ScheduleEdited(duration, !name.isNullOrEmpty()))
        viewModel.endChannel.emit(result)
    }
}
