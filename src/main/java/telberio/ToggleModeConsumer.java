/*
 * Handles two streams for a ServiceTogglePresenter, chosen by kind. Kind 0 takes the outcome of a
 * toggle request and rolls the view back on error. Any other kind takes a ServiceProvisionState
 * and recomputes the presenter's confirmed flag. Both branches work on presenter fields such as
 * activeTime and loading, which ToggleRefreshConsumer and ToggleStateConsumer also use.
 */
package telberio;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter;
import com.prireto.jaguar.feature.main.more.solletor.toggle.ServiceTogglePresenter.ToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView.ToggleMode;

import io.reactivex.functions.Consumer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import solletor.wiring.ServiceProvisionState;

public final class ToggleModeConsumer implements Consumer {
    public final int kind;
    public final ToggleView toggleContext;
    public final ServiceTogglePresenter toggle;

    public ToggleModeConsumer(ServiceTogglePresenter serviceTogglePresenter, ToggleView toggleView, int i) {
        this.kind = i;
        this.toggle = serviceTogglePresenter;
        this.toggleContext = toggleView;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        boolean z = false;
        ToggleView toggleView = this.toggleContext;
        ServiceTogglePresenter serviceTogglePresenter = this.toggle;
        switch (i) {
            case 0:
                RemoteFunction remoteFunction = (RemoteFunction) obj;
                serviceTogglePresenter.getClass();
                toggleView.hideLoading();
                toggleView.showDatePicker();
                // On error the toggle is reset. A confirmed presenter with a pendingTime has
                // activeTime restored from it and shown, while an unconfirmed one hides the
                // wake-up time; a confirmed presenter with no pendingTime changes neither.
                if (remoteFunction.isError()) {
                    toggleView.resetToggle();
                    if (serviceTogglePresenter.confirmed) {
                        DateTime dateTime2 = serviceTogglePresenter.pendingTime;
                        if (dateTime2 != null) {
                            serviceTogglePresenter.activeTime = dateTime2;
                            serviceTogglePresenter.showActiveTime(toggleView);
                        }
                    } else {
                        toggleView.hideWakeUpTime();
                    }
                }
                // Cleared on success and on error alike, ending the loading state that
                // ToggleStateConsumer sets while the on-service request is in progress.
                serviceTogglePresenter.loading = false;
                return;
            default:
                ServiceProvisionState serviceProvisionState = (ServiceProvisionState) obj;
                // Holds the previous confirmed value, which stays the result for any status or
                // mode not handled below.
                boolean z2 = serviceTogglePresenter.confirmed;
                switch (serviceProvisionState.serviceToggleStatus) {
                    case NONE:
                        // In transport mode the toggle counts as confirmed only when transport
                        // mode is on and service mode is off, so both on gives false; in other
                        // modes it follows isServiceModeOn.
                        if (serviceTogglePresenter.getToggleMode() == ToggleMode.TRANSPORT_MODE) {
                            if (serviceProvisionState.provisionConfiguration.isTransportModeOn() && !serviceProvisionState.provisionConfiguration.isServiceModeOn()) {
                                z = true;
                            }
                        } else {
                            z = serviceProvisionState.provisionConfiguration.isServiceModeOn();
                        }
                        // formatActiveTime runs before activeTime is replaced below, so the
                        // confirmation shows the previous time.
                        toggleView.showConfirmation(serviceTogglePresenter.formatActiveTime(), z);
                        if (z) {
                            // Joda parses the stop time string, throwing IllegalArgumentException
                            // on text it cannot read, and the result is then moved to the device's
                            // default zone.
                            serviceTogglePresenter.activeTime = DateTime.parse(serviceTogglePresenter.getStopTime(serviceProvisionState.provisionConfiguration)).withZone(DateTimeZone.getDefault());
                            serviceTogglePresenter.showActiveTime(toggleView);
                        }
                        break;
                    case SERVICE_MODE_REQUESTING:
                        if (serviceTogglePresenter.getToggleMode() == ToggleMode.TRANSPORT_MODE) {
                            // A service-mode request seen while the view is in transport mode
                            // clears the confirmation, and confirmed becomes false.
                            toggleView.showConfirmation(null, false);
                            break;
                        }
                        z = z2;
                        break;
                    case TRANSPORT_MODE_REQUESTING:
                        if (serviceTogglePresenter.getToggleMode() == ToggleMode.SERVICE_MODE) {
                            toggleView.showConfirmation(null, false);
                            break;
                        }
                        z = z2;
                        break;
                    default:
                        z = z2;
                        break;
                }
                if (z != serviceTogglePresenter.confirmed) {
                    serviceTogglePresenter.confirmed = z;
                    return;
                }
                return;
        }
    }
}
