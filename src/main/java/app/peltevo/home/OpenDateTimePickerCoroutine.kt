/*
 * Builds a date-time picker dialog state from the settings and the alarm state, then emits it on
 * the pin channel for the fragment to show.
 */
package app.peltevo.home

import app.peltevo.settings.PelteVoSettings
import app.alarm.AlarmStatus
import app.alarm2.PelteVoEvent
import app.datechooser.Duration2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

suspend fun openDateTimePickerCoroutine(viewModel: PelteVoHomeViewModel) {
        // Returns without emitting when no settings are available.
        val settings = viewModel.settingsRepository.settingsFlow.first() as PelteVoSettings? ?: return
        // An active alarm preselects its end time; otherwise the picker opens at now plus the
        // default duration in seconds, so 3600 gives now plus 3,600,000 ms.
        val status = (viewModel.alarmRepository.localStore.first() as? AlarmStatus.Active)?.endTime
            ?: DateTime(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(settings.user.defaultAlarmDuration.toLong()))

        val min = Duration2(settings.system.minAlarmDuration, TimeUnit.SECONDS)
        val max = Duration2(settings.system.maxAlarmDuration, TimeUnit.SECONDS)

        val event = DialogState(
            status,
            min,
            max,
            viewModel.resourceProvider.format(PelteVoEvent.PickerTitle),
            viewModel.resourceProvider.format(PelteVoEvent.PickerSubtitle),
            viewModel.resourceProvider.format(PelteVoEvent.PickerPositiveButton),
            viewModel.resourceProvider.format(PelteVoEvent.PickerNegativeButton),
        )

        viewModel.pinChannel.emit(event)
    }
