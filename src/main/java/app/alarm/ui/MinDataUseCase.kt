package app.alarm.ui

import alarm.AlarmDataSource
import app.guardian.settings.GuardianSettingsRepository
import app.vehicle.source.VehicleDataSource
import guardian.schedule.repository.ScheduleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The guardian mode repositories whose minimum data a screen loads; the loading steps are
 * minDataUpdateAll, minDataUpdateSettings and minDataUpdateStep.
 */
class MinDataUseCase(
    val alarmRepository: AlarmDataSource,
    val scheduleRepository: ScheduleRepository,
    val settingsRepository: GuardianSettingsRepository,
    val alertRepository: VehicleDataSource,
) : StatusObservable {

    /**
     * Loads, once a screen collects, what the trigger's screen needs: everything for the alarm
     * screen, the remote settings for a panic, and the alarm settings and vehicle status for arming
     * and disarming; the flow then holds Unit.
     */
    override fun observeStatus(triggerType: TriggerType): StateFlow<Unit?> =
        flow {
            when (triggerType) {
                is TriggerType.Alarm -> minDataUpdateAll()
                is TriggerType.Panic -> minDataUpdateSettings()
                else -> minDataUpdateStep()
            }
            emit(Unit)
        }.stateIn(CoroutineScope(Dispatchers.IO), SharingStarted.Lazily, null)
}
