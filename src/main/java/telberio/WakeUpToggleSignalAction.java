/*
 * Emits TRUE on the wake-up view's dismissSubject each time it runs; ToggleTimeDialogHandler
 * installs it as the wake-up dialog's onDismiss callback.
 */
package telberio;

import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;

import common.VoidResult;

import functions.Action;

public final class WakeUpToggleSignalAction implements Action {
    public final WakeUpTimerToggleView view;

    public WakeUpToggleSignalAction(WakeUpTimerToggleView wakeUpTimerToggleView) {
        this.view = wakeUpTimerToggleView;
    }

    @Override
    public final Object invoke() {
        this.view.dismissSubject.onNext(Boolean.TRUE);
        return VoidResult.INSTANCE;
    }
}
