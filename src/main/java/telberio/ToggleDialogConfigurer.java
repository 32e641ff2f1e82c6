/*
 * Fills a TimeRangeDialog builder for a service-mode toggle view, builds it, and wires the
 * dialog's selection, dismissal and label callbacks back to that view. A chosen time goes through
 * ToggleTimeDialogHandler kind 0 to the view's dateSubject, and a dismissal goes through
 * ToggleSignalAction to its dismissSubject.
 */
package telberio;

import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import common.VoidResult;

import app.ui.dispatch.TimeRangeDialog;

import functions.Callback;

import app.callbacks.ToggleValueMapper;

public final class ToggleDialogConfigurer implements Callback {
    public final SolleTorToggleView view;
    /**
     * Captured once at construction and copied into useSimpleMode, unlike the label formatters,
     * which read the 24-hour setting each time they run.
     */
    public final boolean is24HourFormat;

    public ToggleDialogConfigurer(SolleTorToggleView solleTorToggleView, boolean z) {
        this.view = solleTorToggleView;
        this.is24HourFormat = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SolleTorToggleView solleTorToggleView = this.view;
        boolean z = this.is24HourFormat;
        TimeRangeDialog.TimeRangeDialogBuilder timeRangeDialogBuilder = (TimeRangeDialog.TimeRangeDialogBuilder) obj;
        timeRangeDialogBuilder.title = solleTorToggleView.getDateTimeDialogTitle();
        timeRangeDialogBuilder.header = R.string.ok;
        timeRangeDialogBuilder.footer = R.string.account_sign_out_cancel;
        timeRangeDialogBuilder.useSimpleMode = z;
        timeRangeDialogBuilder.onTimeSelected = new ToggleTimeDialogHandler(solleTorToggleView, 0);
        timeRangeDialogBuilder.onDismiss = new ToggleSignalAction(solleTorToggleView);
        timeRangeDialogBuilder.startLabelFormatter = new ServiceModeDateLabeler(solleTorToggleView);
        timeRangeDialogBuilder.dateLabelFormatter = new DateLabelMapper(solleTorToggleView, 0);
        timeRangeDialogBuilder.intervalLabelFormatter = new ToggleValueMapper(1, solleTorToggleView);
        // Every field is assigned before build(), which is the last step; the callback result is
        // always VoidResult.INSTANCE.
        timeRangeDialogBuilder.build();
        return VoidResult.INSTANCE;
    }
}
