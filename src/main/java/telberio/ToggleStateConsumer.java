/*
 * Reacts to three streams for a ServiceTogglePresenter, chosen by kind. Kind 0 shows the loading
 * indicator, and kind 1 turns a chosen DateTime into a toggle request. Any other kind updates the
 * presenter and view while a remote request is in progress, setting the pinRequired and loading
 * flags that ToggleRefreshConsumer and ToggleModeConsumer later clear.
 */
package telberio;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter.ToggleView;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;

import app.ui.DateTimeFormatter2;

import io.reactivex.functions.Consumer;

import logging.AppLogger;

import org.joda.time.DateTime;

import app.remote2.ServiceModeTime;

public final class ToggleStateConsumer implements Consumer {
    public final int kind;
    public final ToggleView toggleContext;
    public final ServiceTogglePresenter toggle;

    public ToggleStateConsumer(ServiceTogglePresenter serviceTogglePresenter, ToggleView toggleView, int i) {
        this.kind = i;
        this.toggle = serviceTogglePresenter;
        this.toggleContext = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        DateTimeFormatter2 formatterUtil;
        int i = this.kind;
        ToggleView toggleView = this.toggleContext;
        ServiceTogglePresenter serviceTogglePresenter = this.toggle;
        switch (i) {
            case 0:
                formatterUtil = serviceTogglePresenter.formatter;
                // The emitted value is ignored; any item shows the loading indicator.
                toggleView.showLoading();
                return;
            case 1:
                // activeTime is stored before onToggleRequested runs, so the presenter already
                // holds the chosen time when the request starts.
                DateTime dateTime = serviceTogglePresenter.activeTime = (DateTime) obj;
                serviceTogglePresenter.onToggleRequested(toggleView, new ServiceModeTime(dateTime));
                return;
            default:
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                serviceTogglePresenter.getClass();
                // Only in-progress updates are handled; any other state returns without changes.
                if (remoteFunction.isInProgress()) {
                    if (remoteFunction.serviceType == serviceTogglePresenter.getOffServiceType()) {
                        serviceTogglePresenter.pinRequired = true;
                        toggleView.hideWakeUpTime();
                    } else if (remoteFunction.serviceType == serviceTogglePresenter.getOnServiceType()) {
                        serviceTogglePresenter.loading = true;
                        // EnableServiceMode supplies its time directly. Any other action is cast
                        // to EnableTransportMode, so a third action type throws
                        // ClassCastException.
                        DateTime dateTime2 = remoteFunction.serviceAction instanceof ServiceAction.EnableServiceMode ? ((ServiceAction.EnableServiceMode) remoteFunction.serviceAction).time : ((ServiceAction.EnableTransportMode) remoteFunction.serviceAction).time;
                        // Only a future time is shown; a time equal to or before now leaves
                        // activeTime unchanged.
                        if (dateTime2.isAfter(DateTime.now())) {
                            serviceTogglePresenter.activeTime = dateTime2;
                            serviceTogglePresenter.showActiveTime(toggleView);
                            AppLogger.INSTANCE.log("Service is in progress: show time", new Object[0]);
                        }
                    }
                    // Runs for every in-progress update, including service types that match
                    // neither the on type nor the off type.
                    toggleView.clearState();
                    return;
                }
                return;
        }
    }
}
