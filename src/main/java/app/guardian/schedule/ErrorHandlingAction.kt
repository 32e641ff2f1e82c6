/*
 * Turns a schedule error into dialog labels and emits them on daysChannel. The title and positive
 * button use fixed texts from the resource formatter; only the message depends on the error.
 */
package app.guardian.schedule

import app.alarm2.PelteVoEvent
import app.di.modules.ScheduleError
import ui.dialog2.DialogLabels

class ErrorHandlingAction(
    private val viewModel: PelteVoScheduleViewModel,
    private val error: ScheduleError?
) {
    /**
     * A null error becomes UnknownError, which falls through to the default error text like any
     * type other than the three matched. The two duration errors pass their limit in minutes to
     * the message.
     */
    suspend operator fun invoke() {
        viewModel.daysChannel.emit(
            DialogLabels(
                viewModel.alertUseCase.resource.format(PelteVoEvent.DefaultErrorText),
                viewModel.alertUseCase.resource.format(
                    when (val err = this@ErrorHandlingAction.error ?: ScheduleError.UnknownError(null)) {
                        is ScheduleError.DurationTooShort -> PelteVoEvent.PelteVoDurationTooShort(err.minDuration.minutes)
                        is ScheduleError.DurationTooLong -> PelteVoEvent.PelteVoDurationTooLong(err.maxDuration.minutes)
                        is ScheduleError.InvalidSchedule -> PelteVoEvent.InvalidScheduleText
                        else -> PelteVoEvent.DefaultErrorText
                    }
                ),
                viewModel.alertUseCase.resource.format(PelteVoEvent.DialogPositiveButtonText),
                0,
            )
        )
    }
}
