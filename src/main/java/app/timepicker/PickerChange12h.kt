package app.timepicker

import app.datechooser.Schedule12h
import app.datechooser.ScheduleKey

/** A new schedule for the 12-hour picker and the key to select in it. */
data class PickerChange12h(val schedule: Schedule12h, val key: ScheduleKey)
