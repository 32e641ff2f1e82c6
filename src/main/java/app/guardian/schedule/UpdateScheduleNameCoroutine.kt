package app.guardian.schedule

/**
 * This only emits the name; the stored schedule is not changed here.
 */
internal suspend fun PelteVoScheduleViewModel.updateScheduleName(name: String) {
    // Emit the name change:
    alertMessageState.emit(name)
}
