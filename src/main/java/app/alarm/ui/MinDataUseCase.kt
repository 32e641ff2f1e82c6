package app.alarm.ui

import alarm.AlarmDataSource
import app.guardian.settings.GuardianSettingsRepository
import app.vehicle.source.VehicleDataSource
import guardian.schedule.repository.ScheduleRepository

/**
 * The guardian mode repositories whose minimum data a screen loads; the loading steps are
 * minDataUpdateAll, minDataUpdateSettings and minDataUpdateStep.
 */
class MinDataUseCase(
    val alarmRepository: AlarmDataSource,
    val scheduleRepository: ScheduleRepository,
    val settingsRepository: GuardianSettingsRepository,
    val alertRepository: VehicleDataSource,
)
