/*
 * Serves the time-range dialogs of both toggle views, chosen by kind. Kind 0 is the service-mode
 * onTimeSelected callback and forwards a chosen time to the view's dateSubject. Any other kind
 * fills and builds the wake-up timer dialog, whose callbacks send selection to dateSubject and
 * dismissal to dismissSubject. Its label text comes through DateLabelMapper kind 1,
 * ToggleValueMapper kind 2 and WakeUpDurationMapper.
 */
package telberio;

import android.text.format.DateFormat;

import app.ui.base.LifecycleConstraintLayout;

import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import common.VoidResult;

import app.datechooser.Duration2;

import app.ui.dispatch.TimeRangeDialog;

import functions.Callback;

import java.util.concurrent.TimeUnit;

import app.callbacks.ToggleValueMapper;

import org.joda.time.DateTime;

/**
 * Kind 0 forwards a selected time for a SolleTorToggleView owner. Any other kind configures
 * the wake-up timer dialog for a WakeUpTimerToggleView owner. A kind that does not match the
 * owner's type fails the cast.
 */
public final class ToggleTimeDialogHandler implements Callback {
    public final int kind;
    public final LifecycleConstraintLayout owner;

    public ToggleTimeDialogHandler(LifecycleConstraintLayout lifecycleConstraintLayout, int i) {
        this.kind = i;
        this.owner = lifecycleConstraintLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SolleTorToggleView solleTorToggleView = (SolleTorToggleView) this.owner;
                DateTime dateTime = (DateTime) obj;
                // The chosen DateTime is emitted as is, with no range or null check here.
                solleTorToggleView.dateSubject.onNext(dateTime);
                return VoidResult.INSTANCE;
            default:
                WakeUpTimerToggleView wakeUpTimerToggleView = (WakeUpTimerToggleView) this.owner;
                TimeRangeDialog.TimeRangeDialogBuilder timeRangeDialogBuilder = (TimeRangeDialog.TimeRangeDialogBuilder) obj;
                int i = WakeUpTimerToggleView.defaultValue;
                wakeUpTimerToggleView.getClass();
                timeRangeDialogBuilder.title = R.string.wakeup_timer_date_title;
                timeRangeDialogBuilder.dateSubtitleResId = R.string.wakeup_timer_cell_on;
                timeRangeDialogBuilder.header = R.string.ok;
                timeRangeDialogBuilder.footer = R.string.account_sign_out_cancel;
                // Read from the view's Context when the dialog is configured, so the value is
                // fixed for that dialog.
                timeRangeDialogBuilder.useSimpleMode = DateFormat.is24HourFormat(wakeUpTimerToggleView.getContext());
                TimeUnit timeUnit2 = TimeUnit.DAYS;
                // Both offsets are Duration2 values in days: 1 day for the start and 31 days for
                // the end.
                timeRangeDialogBuilder.startOffset = new Duration2(1, timeUnit2);
                timeRangeDialogBuilder.endOffset = new Duration2(31, timeUnit2);
                // Set only for the wake-up dialog; ToggleDialogConfigurer leaves this field and
                // both offsets unset for the service-mode dialog.
                timeRangeDialogBuilder.activeTimeFirstItemIfNull = Boolean.TRUE;
                timeRangeDialogBuilder.onTimeSelected = new WakeUpTimeSelectionHandler(wakeUpTimerToggleView);
                timeRangeDialogBuilder.onDismiss = new WakeUpToggleSignalAction(wakeUpTimerToggleView);
                timeRangeDialogBuilder.startLabelFormatter = new DateLabelMapper(wakeUpTimerToggleView, 1);
                timeRangeDialogBuilder.dateLabelFormatter = new ToggleValueMapper(2, wakeUpTimerToggleView);
                timeRangeDialogBuilder.intervalLabelFormatter = new WakeUpDurationMapper(wakeUpTimerToggleView);
                // Every field is assigned before build(), and the wake-up label formatters read
                // the 24-hour setting again each time they run.
                timeRangeDialogBuilder.build();
                return VoidResult.INSTANCE;
        }
    }
}
