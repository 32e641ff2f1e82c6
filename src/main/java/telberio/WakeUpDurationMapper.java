/*
 * Formats an Integer amount for the wake-up dialog's interval labels through the view presenter's
 * formatter; ToggleTimeDialogHandler installs it as intervalLabelFormatter.
 */
package telberio;

import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;

import functions.Callback;

public final class WakeUpDurationMapper implements Callback {
    public final WakeUpTimerToggleView view;

    public WakeUpDurationMapper(WakeUpTimerToggleView wakeUpTimerToggleView) {
        this.view = wakeUpTimerToggleView;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer input throws ClassCastException.
        Integer amount = (Integer) obj;
        return this.view.presenter.formatter.formatAmount(amount);
    }
}
