/*
 * Builds the add-vehicle web address from a base URL, the user's home market and the stored
 * credentials, and pairs it with a flag in a GuidesWithAttributes. apply receives the base URL
 * string, a UserInfo and a Boolean, in that order. The language and Auth object are fixed at
 * construction, but the device id and tokens are read from auth on each call.
 */
package app.vehicle;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;

import pairs.GuidesWithAttributes;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

public final class AddVehicleFunction<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    public final String language;
    public final Auth auth;

    public AddVehicleFunction(Auth auth, String language) {
        this.language = language;
        this.auth = auth;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        // The type parameters are not checked, so arguments that are not a String, UserInfo and
        // Boolean fail here with ClassCastException.
        Boolean bool = (Boolean) t3;
        UserInfo userInfo = (UserInfo) t2;
        String baseUrl = (String) t1;
        HttpUrl.Builder builder = HttpUrl.get(baseUrl).newBuilder();
        // addPathSegments splits on '/', so this appends two segments after any path already in
        // the base URL.
        builder.addPathSegments("bind-user/add-vehicle");
        builder.addQueryParameter("program", "landrover");
        builder.addQueryParameter("market", userInfo.getHomeMarket());
        builder.addQueryParameter("language", this.language);
        builder.addQueryParameter("deviceId", this.auth.getDeviceId());
        builder.addQueryParameter("accessToken", this.auth.getAccessToken());
        builder.addQueryParameter("refreshToken", this.auth.getRefreshToken());
        HttpUrl url = builder.build();
        return (R) new GuidesWithAttributes<>(url, bool);
    }
}
