/*
 * Sends one remote-function request for a vehicle once an Auth is supplied. The constructor
 * captures the repository, user info, service type, vehicle attributes and a string used as the
 * remote function. execute reads the VIN from the attributes and the user ID from the user info,
 * and calls the repository's remote service. It then wraps that call with a response function, a
 * consumer, the service's scheduler and a final result function, and returns the outermost
 * wrapper.
 */
package app.vehicle2;

import analytics.SwitchFunction;
import animation.SwitchConsumer;
import app.auth.AuthSession;
import app.mapping.AuthTokenHelper;
import app.mapping.DispatchingFunction;
import app.remote2.RemoteFunctionApi;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.remotecontrol.RemoteFunctionAuthentication;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

public final class ServiceRequestAuth implements AuthSession.AuthorizedRequest {
    public final VehicleRepository repository;
    public final VehicleAttributes vehicleAttributes;
    /**
     * Sent as the function name inside RemoteFunctionAuthentication, paired with serviceType.
     */
    public final String remoteFunction;
    public final ServiceType serviceType;
    public final UserInfo userInfo;

    public ServiceRequestAuth(UserInfo userInfo, VehicleRepository vehicleRepository, ServiceType serviceType, VehicleAttributes vehicleAttributes, String str) {
        this.repository = vehicleRepository;
        this.vehicleAttributes = vehicleAttributes;
        this.remoteFunction = str;
        this.serviceType = serviceType;
        this.userInfo = userInfo;
    }

    @Override
    public final io.reactivex.o execute(Auth auth) {
        VehicleRepository it = repository;
        VehicleAttributes $vehicleAttributes = vehicleAttributes;
        String $remoteFunction = remoteFunction;
        ServiceType $serviceType = serviceType;
        UserInfo $userInfo = userInfo;
        rg.i.e(it, "this$0");
        rg.i.e($vehicleAttributes, "$vehicleAttributes");
        rg.i.e($userInfo, "$userInfo");
        rg.i.e(auth, "auth");
        RemoteFunctionApi remoteFunctionApi = it.remoteService;
        String str = $vehicleAttributes.getVin();
        String str2 = $userInfo.getUserId();
        // Arguments go in this order: an access token built from the Auth and a value made from
        // "Bearer", the Auth's device ID, the function/service pair, then VIN and user ID. The
        // last two are both strings, so swapping them would still compile.
        io.reactivex.o itA = remoteFunctionApi.service.sendRemoteFunction(AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(),
                new RemoteFunctionAuthentication($remoteFunction, $serviceType), str, str2);
        // SwitchFunction and SwitchConsumer both receive remoteFunctionApi, with the integers 11
        // and 7 passed to them unchanged.
        SwitchFunction responseMapper = new SwitchFunction(11, remoteFunctionApi);
        io.reactivex.internal.operators.single.s_2 mapped = new io.reactivex.internal.operators.single.s_2<>(itA, responseMapper);
        SwitchConsumer responseConsumer = new SwitchConsumer(7, remoteFunctionApi);
        // The service's scheduler is passed to m on the chain after the consumer has been
        // attached.
        io.reactivex.internal.operators.single.t subscribed = new io.reactivex.internal.operators.single.f_2<>(mapped, responseConsumer).m(remoteFunctionApi.scheduler);
        ServiceRequestResultMapper resultMapper = ServiceRequestResultMapper.INSTANCE;
        // The shared ServiceRequestResultMapper instance goes into a new DispatchingFunction with
        // 6, and that function is attached as the outermost step of the returned chain.
        DispatchingFunction resultFunction = new DispatchingFunction(6, resultMapper);
        return new io.reactivex.internal.operators.single.p_2<>(subscribed, resultFunction);
    }
}
