package app.alarm.ui

suspend fun MinDataUseCase.minDataUpdateAll() {
    // Runs in sequence, with remote settings loaded before local settings.
    alarmRepository.getAlarms()
    scheduleRepository.fetchSchedules()
    settingsRepository.loadRemoteSettings()
    settingsRepository.loadSettings()
}
