/*
 * Waits on the pin controller's state source. On each signal it snoozes the given alarm to the
 * stored time, reports the result as a schedule-creation request, then cancels the view model's
 * alarmJob. When launched from updatePelteVo, that job is this coroutine, so each call leads to a
 * single snooze.
 */
package app.peltevo.home

import app.alarm.PelteVoAlarm
import app.guardian.RequestType
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

class UpdatePelteVoJob(
    private val viewModel: PelteVoHomeViewModel,
    private val alarm: PelteVoAlarm,
    private val time: DateTime,
) {

    suspend operator fun invoke() {
        viewModel
            .pinUseCase
            .getStateSource()
            .collect(AlarmEmitCollector(viewModel, alarm, time))
    }

    class AlarmEmitCollector(
        private val viewModel: PelteVoHomeViewModel,
        private val alarm: PelteVoAlarm,
        private val time: DateTime,
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {

            viewModel
                .alarmRepository
                .snoozeAlarm(alarm, time)
                .also {
                    viewModel.emitResult(
                        result = it,
                        requestType = RequestType.CreateScheduleRequest.INSTANCE
                    )
                }

            // When started from updatePelteVo, alarmJob is this collector's own coroutine, so
            // only the first emission gets handled.
            viewModel.alarmJob?.cancel()
        }
    }
}
