package dialogs

import app.ui.dispatch.TimeRangeDialog

/**
 * Builders of the app's dialogs from a configuring block (the "dateTimePicker { }" form).
 */
object DialogBuilders {

    /** A time range dialog whose builder the block has filled in. */
    @JvmStatic
    fun timeRangeDialog(configure: (TimeRangeDialog.TimeRangeDialogBuilder) -> Any?): TimeRangeDialog =
        TimeRangeDialog.TimeRangeDialogBuilder().also { configure(it) }.build()
}
