/*
 * Handles two streams for a ServiceTogglePresenter, chosen by kind. Kind 0 takes the outcome of a
 * remote request and undoes the timer on error. Any other kind copies the presenter's activeTime
 * into the view whenever a VoidResult arrives.
 */
package telberio;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter.ToggleView;

import common.VoidResult;

import io.reactivex.functions.Consumer;

import org.joda.time.DateTime;

public final class ToggleRefreshConsumer implements Consumer {
    public final int kind;
    public final ToggleView toggleContext;
    public final ServiceTogglePresenter toggle;

    public ToggleRefreshConsumer(ServiceTogglePresenter serviceTogglePresenter, ToggleView toggleView, int i) {
        this.kind = i;
        this.toggle = serviceTogglePresenter;
        this.toggleContext = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ToggleView toggleView = this.toggleContext;
        ServiceTogglePresenter serviceTogglePresenter = this.toggle;
        switch (i) {
            case 0:
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                serviceTogglePresenter.getClass();
                toggleView.hideLoading();
                toggleView.showDatePicker();
                // Unlike ToggleModeConsumer, this branch does not check the confirmed flag: a
                // stored pendingTime is always restored and shown, and without one the wake-up
                // time is hidden.
                if (remoteFunction.isError()) {
                    toggleView.resetTimer();
                    DateTime dateTime = serviceTogglePresenter.pendingTime;
                    if (dateTime != null) {
                        serviceTogglePresenter.activeTime = dateTime;
                        serviceTogglePresenter.showActiveTime(toggleView);
                    } else {
                        toggleView.hideWakeUpTime();
                    }
                }
                // Cleared whether or not the request failed, undoing the flag that
                // ToggleStateConsumer sets for an in-progress off-service request.
                serviceTogglePresenter.pinRequired = false;
                return;
            default:
                VoidResult result = (VoidResult) obj;
                // The VoidResult only triggers the update; its value is never read.
                toggleView.setActiveTime(serviceTogglePresenter.activeTime);
                return;
        }
    }
}
