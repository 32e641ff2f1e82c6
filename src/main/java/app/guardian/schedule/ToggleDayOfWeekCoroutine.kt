package app.guardian.schedule

import java.time.DayOfWeek

internal suspend fun PelteVoScheduleViewModel.toggleDayOfWeek(dayOfWeek: DayOfWeek) {
    // 1. Copy the currently selected days
    // and store them internally.
    val newDays = mutableListOf<DayOfWeek>()
    // Emitting a fresh list leaves the previously emitted list untouched.
    newDays.addAll(selectedDays.value)

    // 2. Check to see if the [newDays] already contains the day.
    // if so remove and if not then add it to the stored values.
    if (newDays.contains(dayOfWeek)) {
        // If the day appears more than once, only the first occurrence is removed.
        newDays.remove(dayOfWeek)
    } else {
        newDays.add(dayOfWeek)
    }

    // 3. Emit the new days list
    selectedDays.emit(newDays)
}
