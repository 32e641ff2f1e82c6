/*
 * A four-argument suspend lambda that turns an Auth, a UserInfo and a token string into a
 * PelteVoApiAuth. invoke copies the three inputs onto a new instance and runs invokeSuspend on it
 * at once. invokeSuspend reads the fields back, checks each needed value for null and builds the
 * result. Nothing in it suspends, so invoke returns the PelteVoApiAuth directly. The fields must
 * be set before invokeSuspend runs; an instance used without invoke throws NullPointerException on
 * its null auth.
 */
package app.peltevo.api;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;

import app.alarm2.PelteVoApiAuth;

import app.compat.ServiceUtils;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

// Combines the auth token, user info and Firebase token into the Guardian Mode API credentials.
@DebugMetadata(c="com.prireto.jaguar.api.gmschedule.PelteVoApiProvider$authenticationFlow$1", f="PelteVoApiProvider.kt", l={}, m="invokeSuspend")
public final class AuthenticationFlow extends SuspendLambda
implements Function4<Auth, UserInfo, String, Continuation<? super PelteVoApiAuth>, Object> {
    public Auth auth;
    public UserInfo user;
    public String firebaseToken;

    public AuthenticationFlow(Continuation<? super AuthenticationFlow> continuation) {
        // The 4 is the lambda's arity: three inputs plus the continuation.
        super(4, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Auth object, UserInfo userInfo, String object2, Continuation<? super PelteVoApiAuth> continuation) {
        // The inputs are stored in fields, so a fresh instance for every call keeps the inputs of
        // concurrent calls apart.
        AuthenticationFlow flow = new AuthenticationFlow((Continuation)continuation);
        flow.auth = (Auth)object;
        flow.user = userInfo;
        flow.firebaseToken = (String)object2;
        return flow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ServiceUtils.throwIfFailure(object);
        Auth auth = this.auth;
        UserInfo userInfo = this.user;
        String string2 = this.firebaseToken;
        // Each checkNotNullExpressionValue throws on null with the quoted expression in its
        // message. A missing token or id therefore fails before any PelteVoApiAuth is made.
        object = auth.getAccessToken();
        Intrinsics.checkNotNullExpressionValue(object, "token.accessToken");
        String string3 = auth.getRefreshToken();
        Intrinsics.checkNotNullExpressionValue(string3, "token.refreshToken");
        String string4 = auth.getProgramType();
        Intrinsics.checkNotNullExpressionValue(string4, "token.programType");
        String string5 = auth.getDeviceId();
        Intrinsics.checkNotNullExpressionValue(string5, "token.deviceId");
        String string6 = userInfo.getUserId();
        Intrinsics.checkNotNullExpressionValue(string6, "user.userId");
        Intrinsics.checkNotNullExpressionValue(string2, "firebaseToken");
        // All six arguments are Strings, so the compiler does not check their order: access token,
        // refresh token, program type, device id, user id, Firebase token.
        return new PelteVoApiAuth((String)object, string3, string4, string5, string6, string2);
    }
}
