/*
 * Loads alarm settings, then fetches vehicle status, one after another.
 */
package app.alarm.ui

suspend fun MinDataUseCase.minDataUpdateStep() {
    alarmRepository.getSettings()
    alertRepository.fetchVehicleStatus()
}
