/*
 * Schedules an alarm at the given time, then refreshes the acknowledgement provider on success or
 * resets it on error. It publishes true only for success.
 */
package app.peltevo.demo

import common.Result
import org.joda.time.DateTime

suspend fun enablePelteVoShortTime(viewModel: PelteVoDemoViewModel, time: DateTime) {
    val result = viewModel.alarmRepository.scheduleAlarm(time, null)
    if (result is Result.Success) {
        viewModel.alertUseCase.acknowledgementProvider.refresh()
    } else if (result is Result.Error) {
        viewModel.alertUseCase.acknowledgementProvider.reset()
    }
    viewModel.mutablePinEnabled.setValue(result is Result.Success)
}
