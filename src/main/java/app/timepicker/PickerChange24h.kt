package app.timepicker

import app.datechooser.Occurrence
import app.datechooser.Schedule

/**
 * A new schedule for the 24-hour picker and the occurrence to select in it; the picker's update
 * consumer reads it as a PickerUpdate.
 */
class PickerChange24h(schedule: Schedule, occurrence: Occurrence) : PickerUpdate(schedule, occurrence)
