/*
 * Combines a root URL, a UserInfo and a data token with the stored RemoveVehicleParams and Auth,
 * using rj.r_2's builder. The result is whatever newBuilder.c() returns, cast to R.
 */
package app.vehicle;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;

import rg.i;

public final class RemoteRequestBuilder<T1, T2, T3, R> implements io.reactivex.functions.g<T1, T2, T3, R> {
    public final RemoveVehicleParams params;
    public final Auth auth;

    public RemoteRequestBuilder(RemoveVehicleParams removeVehicleParams, Auth auth) {
        this.params = removeVehicleParams;
        this.auth = auth;
    }

    @Override
    public final R c(T1 t1, T2 t2, T3 t3) {
        i.f(t1, "t1");
        i.f(t2, "t2");
        i.f(t3, "t3");
        // The three arguments are cast by position: t3 to String, t2 to UserInfo and t1 to String.
        // Supplying them in another order raises ClassCastException.
        String dataToken = (String) t3;
        UserInfo userInfo = (UserInfo) t2;
        String rootUrl = (String) t1;
        rj.r_2.a_2 newBuilder = rj.r_2.b_2.c(rootUrl).f();
        // adds the "rtn" path segment
        newBuilder.f("rtn", 0, 3, false, false);
        // Each b call pairs a key with a value in a fixed order. The market comes from the user's
        // home market, the language from the params, and the device id and access token from the
        // stored Auth.
        newBuilder.b("program", "exampleprogram");
        newBuilder.b("market", userInfo.getHomeMarket());
        newBuilder.b("language", this.params.languageCode);
        newBuilder.b("deviceId", this.auth.getDeviceId());
        newBuilder.b("accessToken", this.auth.getAccessToken());
        newBuilder.b("dataToken", dataToken);
        return (R) newBuilder.c();
    }
}
