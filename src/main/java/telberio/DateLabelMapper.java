/*
 * Turns a DateTime into the label text a time-range dialog shows, picking one of two formatters by
 * the kind set at construction. ToggleDialogConfigurer installs kind 0 as the service-mode
 * dialog's date label formatter. The wake-up branch of ToggleTimeDialogHandler installs kind 1 as
 * its start label formatter.
 */
package telberio;

import android.text.format.DateFormat;

import app.ui.base.LifecycleConstraintLayout;

import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerPresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import functions.Callback;

import org.joda.time.DateTime;

/**
 * Kind 0 gives the short date for a SolleTorToggleView owner. Any other kind gives the
 * wake-up label for a WakeUpTimerToggleView owner. The kind must match the owner type.
 */
public final class DateLabelMapper implements Callback {
    /**
     * Read on every invoke call; any value other than 0 takes the wake-up branch.
     */
    public final int kind;
    public final LifecycleConstraintLayout owner;

    public DateLabelMapper(LifecycleConstraintLayout lifecycleConstraintLayout, int i) {
        this.kind = i;
        this.owner = lifecycleConstraintLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SolleTorToggleView solleTorToggleView = (SolleTorToggleView) this.owner;
                DateTime time = (DateTime) obj;
                // The input must be a DateTime or the cast throws ClassCastException.
                return solleTorToggleView.model.formatDateShort(time);
            default:
                WakeUpTimerToggleView wakeUpTimerToggleView = (WakeUpTimerToggleView) this.owner;
                DateTime dateTime = (DateTime) obj;
                WakeUpTimerPresenter wakeUpTimerPresenter = wakeUpTimerToggleView.presenter;
                Integer valueOf = Integer.valueOf(R.string.wakeup_timer_cell_on);
                // The 24-hour flag is read from the owner's Context on every call, not captured
                // once.
                return wakeUpTimerPresenter.formatter.formatCombinedTime(valueOf, dateTime, Boolean.valueOf(DateFormat.is24HourFormat(wakeUpTimerToggleView.getContext())));
        }
    }
}
