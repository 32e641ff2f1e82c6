package datetimepicker

import androidx.core.os.bundleOf
import app.datechooser.AbstractDateTimeDialog
import app.datechooser.DateTimeChooserDialog
import app.datechooser.Duration2
import app.datechooser.TwelveHourDateTimeDialog
import org.joda.time.DateTime

/**
 * Builds a date-time chooser from the values set in the block: the 24-hour chooser in simple mode,
 * the twelve-hour one otherwise. Title, subtitle, minute step and offsets go into the dialog's
 * arguments; the button texts, label formatters and the selection callback onto the dialog.
 */
object DateTimePickerFactory {

    class Builder {
        var titleText: String? = null
        var dateSubtitleText: String? = null
        /** Text of the negative button. */
        var headerText: String? = null
        /** Text of the positive button. */
        var footerText: String? = null
        var startOffset: Duration2? = null
        var endOffset: Duration2? = null
        var minuteInterval: Int = 10
        var useSimpleMode: Boolean = false
        var onTimeSelected: ((DateTime) -> Unit)? = null
        var startLabelFormatter: ((DateTime) -> String)? = null
        var dateLabelFormatter: ((DateTime) -> String)? = null
        var intervalLabelFormatter: ((Int) -> String)? = null
    }

    fun create(block: Builder.() -> Unit): Picker {
        val builder = Builder().apply(block)
        val dialog: AbstractDateTimeDialog =
            if (builder.useSimpleMode) DateTimeChooserDialog() else TwelveHourDateTimeDialog()
        dialog.arguments = bundleOf(
            "KEY_TITLE_TEXT" to builder.titleText,
            "KEY_DATE_SUBTITLE_TEXT" to builder.dateSubtitleText,
            "KEY_MINUTE_INTERVAL" to builder.minuteInterval,
            "KEY_START_OFFSET" to builder.startOffset,
            "KEY_END_OFFSET" to builder.endOffset,
        )
        // The choosers take their positive button text from titleText and the negative one from
        // subtitleText.
        dialog.titleText = builder.footerText
        dialog.subtitleText = builder.headerText
        dialog.onActiveTimeChanged = builder.onTimeSelected
        builder.startLabelFormatter?.let { dialog.onDialogDrew = it }
        builder.dateLabelFormatter?.let { dialog.formatDisplayedDay = it }
        builder.intervalLabelFormatter?.let { dialog.formatDisplayedTime = it }
        return Picker(dialog)
    }

    /** A built chooser: preselect a time, then show it. */
    class Picker(val dialog: AbstractDateTimeDialog) {
        fun setDateTime(dateTime: DateTime?) {
            dialog.activeTime = dateTime
        }

        fun show(activity: androidx.fragment.app.FragmentActivity): Boolean = dialog.show(activity)
    }
}
