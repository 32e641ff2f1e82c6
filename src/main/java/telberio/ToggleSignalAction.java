/*
 * Signals that a service-mode time dialog was dismissed by emitting TRUE on the view's
 * dismissSubject; ToggleDialogConfigurer installs it as onDismiss.
 */
package telberio;

import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;

import common.VoidResult;

import functions.Action;

public final class ToggleSignalAction implements Action {
    public final SolleTorToggleView view;

    public ToggleSignalAction(SolleTorToggleView solleTorToggleView) {
        this.view = solleTorToggleView;
    }

    @Override
    public final Object invoke() {
        this.view.dismissSubject.onNext(Boolean.TRUE);
        return VoidResult.INSTANCE;
    }
}
