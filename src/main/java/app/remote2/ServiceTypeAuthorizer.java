/*
 * Defers a service-type command until an authorization is available. The VIN, service type,
 * failure details and controller are captured at construction, and when AuthSession calls execute
 * with an Auth they are forwarded to the controller's statusRouter.
 */
package app.remote2;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;

import app.auth.AuthSession;

public final class ServiceTypeAuthorizer implements AuthSession.AuthorizedRequest {
    public final AbstractRemoteFunctionController presenter;
    public final AbstractRemoteFunctionController.FailureDetails listener;
    public final String vin;
    public final ServiceType serviceType;

    public ServiceTypeAuthorizer(AbstractRemoteFunctionController.FailureDetails listener,
                                 AbstractRemoteFunctionController presenter, ServiceType serviceType,
                                 String vin) {
        this.presenter = presenter;
        this.listener = listener;
        this.vin = vin;
        this.serviceType = serviceType;
    }

    @Override
    public final io.reactivex.o execute(Auth auth) {
        // The description read from the failure details is sent as the command's description; this
        // is the only use of the listener.
        return presenter.statusRouter.sendServiceTypeCommand(auth, listener.description, vin, serviceType);
    }
}
