/*
 * Updates the given schedule by id with a one-off timing at the current time, keeping its enabled
 * flag, and posts the result's error.
 */
package app.peltevo.demo

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule
import com.prireto.feature.peltevo.schedule.models.ScheduleTiming
import org.joda.time.DateTime

suspend fun editPelteVoSchedule(viewModel: PelteVoDemoViewModel, schedule: PelteVoSchedule) {
    val result = viewModel.scheduleRepository.updateSchedule(schedule.id, 600, null, ScheduleTiming.OneOff(DateTime.now()), schedule.enabled)
    viewModel.mutableScheduleDetail.setValue(result.error)
}
