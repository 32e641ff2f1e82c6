/*
 * Sends a PIN-protected remote command for a vehicle as a four-argument suspend function. invoke
 * copies the VIN, PIN and user info into a fresh instance and runs its body at once. The body
 * passes them, with service GM and the user's id, to the provider's vehicle repository and returns
 * that call's result unchanged.
 */
package app.peltevo.api;

import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        m = "invokeSuspend",
        c = "com.prireto.jaguar.api.gmschedule.PelteVoApiProvider$fetchPinToken$token$1",
        f = "PelteVoApiProvider.kt",
        l = {}
)
public final class FetchPinTokenLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public final PelteVoApiProvider apiProvider;

    // vin, pin and userInfo are filled only by invoke, never by the constructor, so invokeSuspend
    // needs an instance created there.
    public String vin;

    public String pin;

    public UserInfo userInfo;

    public FetchPinTokenLambda(PelteVoApiProvider apiProvider,
                               Continuation<? super FetchPinTokenLambda> continuation) {
        super(4, (Continuation) continuation);
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object invoke(Object vin, Object pin, Object userInfo, Object continuation) {
        // A new instance per call keeps concurrent calls from overwriting each other's arguments.
        FetchPinTokenLambda f = new FetchPinTokenLambda(apiProvider, (Continuation) continuation);
        f.vin = (String) vin;
        f.pin = (String) pin;
        f.userInfo = (UserInfo) userInfo;
        return f.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        VehicleRepository repo = apiProvider.vehicleRepository;
        UserInfo ui = userInfo;

        // A null vin, pin or user id fails here with an exception naming the value, before the
        // repository is called.
        Intrinsics.checkNotNullExpressionValue(vin, "vin");
        Intrinsics.checkNotNullExpressionValue(pin, "pin");

        ServiceName svc = ServiceName.GM;

        String userId = ui.getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "user.userId");

        return repo.sendRemoteCommand(vin, svc, pin, userId);
    }
}
