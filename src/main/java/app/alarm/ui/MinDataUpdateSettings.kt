/*
 * Refreshes only the remote settings through the settings repository.
 */
package app.alarm.ui

suspend fun MinDataUseCase.minDataUpdateSettings() {
    settingsRepository.loadRemoteSettings()
}
