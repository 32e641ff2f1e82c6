package app.remote2;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import app.auth.AuthSession;

/**
 * One status poll of a started remote function, run with the current Auth. Each polled response
 * is handed to a RemoteStatusPoller before it goes on.
 */
public final class AuthorizedRemoteFunction implements AuthSession.AuthorizedRequest {
    public final AbstractRemoteFunctionController controller;
    public final RemoteFunctionResponse response;
    public final ServiceAction action;
    public final ServiceName serviceName;
    public final boolean isPollingInitialStatus;

    public AuthorizedRemoteFunction(AbstractRemoteFunctionController controller, RemoteFunctionResponse response,
                                    ServiceAction action, ServiceName serviceName, boolean isPollingInitialStatus) {
        this.controller = controller;
        this.response = response;
        this.action = action;
        this.serviceName = serviceName;
        this.isPollingInitialStatus = isPollingInitialStatus;
    }

    @Override
    public final io.reactivex.o execute(Auth auth) {
        io.reactivex.internal.operators.single.t status = controller.statusRouter.getServiceStatus(
                auth, response.getVin(), response.getCustomerServiceId());
        return new io.reactivex.internal.operators.single.h_2<>(status,
                new RemoteStatusPoller(controller, serviceName, action, isPollingInitialStatus));
    }
}
