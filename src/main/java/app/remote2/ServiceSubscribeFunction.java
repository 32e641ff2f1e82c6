/*
 * RxJava Function that turns each String it receives into an authorized service request. It builds
 * a ServiceRequest from the stored failure details, controller, action and service name plus that
 * String. It passes the request to the controller's remoteApi.callAuthorized and returns whatever
 * that call returns.
 */
package app.remote2;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import io.reactivex.functions.Function;

public final class ServiceSubscribeFunction implements Function {

    public final AbstractRemoteFunctionController owner;
    public final AbstractRemoteFunctionController.FailureDetails context;
    public final ServiceName serviceName;
    public final ServiceAction subscriptionApi;
    
    public ServiceSubscribeFunction(AbstractRemoteFunctionController.FailureDetails params, AbstractRemoteFunctionController controller, ServiceAction subApi, ServiceName sName) {
        this.owner = controller;
        this.context = params;
        this.serviceName = sName;
        this.subscriptionApi = subApi;
    }

    @Override
    public Object apply(Object obj) {
        
        app.auth.AuthSession remoteApi = owner.remoteApi;
        // The cast throws ClassCastException if upstream emits anything but a String. A null input
        // reaches ServiceRequest as null.
        ServiceRequest serReq = new ServiceRequest(context, owner, subscriptionApi, serviceName, (String)obj);
        
        return remoteApi.callAuthorized(serReq);

    }
    
}
