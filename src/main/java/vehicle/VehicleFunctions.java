package vehicle;

import app.auth.AuthSession;
import app.callbacks.ActiveServicesMonitor;

import com.prireto.jaguar.api.data.Auth;

import io.reactivex.Single;

/**
 * Authorized steps chosen by kind. Kind 0 gates a push registration on a valid sign-in: once
 * AuthSession has an auth for the request, the captured VIN and service names are handed on.
 */
public final class VehicleFunctions implements AuthSession.AuthorizedRequest<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public VehicleFunctions(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Single<Object> execute(Auth auth) {
        rg.i.e(auth, "auth");
        ActiveServicesMonitor.VinServices vinServices = (ActiveServicesMonitor.VinServices) this.argument;
        return Single.just(vinServices);
    }
}
