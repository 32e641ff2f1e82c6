package app.timepicker

import app.datechooser.Occurrence
import app.datechooser.Schedule

/** A new schedule for the 24-hour picker and the occurrence to select in it. */
data class PickerChange24h(val schedule: Schedule, val occurrence: Occurrence)
