package app.ui.factory;

import app.ui.dispatch.TimeRangeDialog;

import dialogs.DialogBuilders;

import kotlin.jvm.functions.Function1;

/**
 * The toggle rows' name for DialogBuilders.timeRangeDialog: the block fills a new builder and
 * the dialog is built from it.
 */
public final class TimeRangeDialogFactory {
    private TimeRangeDialogFactory() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TimeRangeDialog create(Function1 configure) {
        return DialogBuilders.timeRangeDialog(configure);
    }
}
