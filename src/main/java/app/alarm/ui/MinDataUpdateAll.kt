/*
 * Loads alarms, schedules, remote settings, then local settings, in sequence.
 */
package app.alarm.ui

suspend fun MinDataUseCase.minDataUpdateAll() {
    alarmRepository.getAlarms()
    scheduleRepository.getSchedules2()
    settingsRepository.loadRemoteSettings()
    settingsRepository.loadSettings()
}
