package pickers

import app.datechooser.HourOfDay
import app.resources.ResourceProvider
import app.ui.DateTimeFormatter2
import java.util.TreeMap
import org.joda.time.DateTime

/**
 * Labels for the date-time picker columns: dates through the app's date formatter, hours and
 * minutes as two-digit numbers.
 */
class DateTimePickerModel(
    private val formatter: DateTimeFormatter2,
    val resourceProvider: ResourceProvider,
) {
    val dateFormatter = DateLabelFormat()

    inner class DateLabelFormat {
        fun format(dateTime: DateTime): String = formatter.formatDateShort(dateTime)
    }

    fun formatHours(hours: TreeMap<Int, HourOfDay>): Array<String> =
        hours.values.map { formatter.formatAmount(it.hour) }.toTypedArray()

    fun formatMinutes(minutes: TreeMap<Int, Int>): Array<String> =
        minutes.keys.map { formatter.formatAmount(it) }.toTypedArray()
}
