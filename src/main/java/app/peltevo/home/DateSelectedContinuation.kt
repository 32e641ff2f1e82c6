package app.peltevo.home

import app.alarm.AlarmStatus
import app.alarm2.PelteVoDestination
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

/**
 * Continuation of [PelteVoHomeViewModel.onDateSelected].
 *
 * Refreshes guardian mode for the request when the stored alarm is active, otherwise updates the
 * alarm with the selected time.
 *
 */
internal suspend fun PelteVoHomeViewModel.dateSelectedContinuation(request: PelteVoDestination.PinScreen, time: DateTime) {
    // Takes one snapshot of the stored alarm; only Active refreshes guardian mode, and any other
    // status only updates the alarm time.
    val activeAlarm = alarmRepository.localStore.first()
    if (activeAlarm is AlarmStatus.Active) {
        updatePelteVo(request, time)
    } else {
        updateAlarm(time)
    }
}
