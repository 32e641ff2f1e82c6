/*
 * Forwards the DateTime chosen in the wake-up timer dialog to the view's dateSubject, as
 * ToggleTimeDialogHandler kind 0 does for the service-mode view.
 */
package telberio;

import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;

import common.VoidResult;

import functions.Callback;

import org.joda.time.DateTime;

public final class WakeUpTimeSelectionHandler implements Callback {
    public final WakeUpTimerToggleView view;

    public WakeUpTimeSelectionHandler(WakeUpTimerToggleView wakeUpTimerToggleView) {
        this.view = wakeUpTimerToggleView;
    }

    @Override
    public final Object invoke(Object obj) {
        WakeUpTimerToggleView wakeUpTimerToggleView = this.view;
        DateTime dateTime = (DateTime) obj;
        // Emitted as is, with no null or range check.
        wakeUpTimerToggleView.dateSubject.onNext(dateTime);
        return VoidResult.INSTANCE;
    }
}
