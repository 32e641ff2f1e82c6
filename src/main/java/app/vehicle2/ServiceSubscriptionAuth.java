/*
 * Authenticates a vehicle service by name once an Auth is supplied. The constructor captures the
 * repository, user info, service name, vehicle attributes and a remote-function string. execute
 * passes the Auth, the VIN from the attributes, that string, the service name and the user ID to
 * the repository's remoteService.authenticateService. It then wraps the result with a
 * MultiCallback around the shared PinTokenGetter, and that wrapper is returned.
 */
package app.vehicle2;

import app.auth.AuthSession;
import app.remote2.MultiCallback;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

public final class ServiceSubscriptionAuth implements AuthSession.AuthorizedRequest {
    public final VehicleRepository repository;
    public final VehicleAttributes vehicleAttributes;
    public final String remoteFunction;
    public final ServiceName serviceName;
    public final UserInfo userInfo;

    public ServiceSubscriptionAuth(UserInfo userInfo, VehicleRepository vehicleRepository, ServiceName serviceName, VehicleAttributes vehicleAttributes, String str) {
        this.repository = vehicleRepository;
        this.vehicleAttributes = vehicleAttributes;
        this.remoteFunction = str;
        this.serviceName = serviceName;
        this.userInfo = userInfo;
    }

    @Override
    public final io.reactivex.o execute(Auth auth) {
        VehicleRepository it = this.repository;
        VehicleAttributes $vehicleAttributes = this.vehicleAttributes;
        String $remoteFunction = this.remoteFunction;
        ServiceName $serviceName = this.serviceName;
        UserInfo $userInfo = this.userInfo;
        rg.i.e(it, "this$0");
        rg.i.e($vehicleAttributes, "$vehicleAttributes");
        rg.i.e($userInfo, "$userInfo");
        rg.i.e(auth, "auth");
        // Argument order is Auth, VIN, remote function, service name, user ID; nothing checks the
        // three strings against each other.
        io.reactivex.internal.operators.single.t it2 = it.remoteService.authenticateService(auth, $vehicleAttributes.getVin(), $remoteFunction, $serviceName, $userInfo.getUserId());
        PinTokenGetter responseHandler = PinTokenGetter.INSTANCE;
        // PinTokenGetter.INSTANCE is one shared object, while each execute call wraps it in a new
        // MultiCallback with 11.
        MultiCallback callback = new MultiCallback(11, responseHandler);
        return new io.reactivex.internal.operators.single.p_2<>(it2, callback);
    }
}
