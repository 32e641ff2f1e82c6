/*
 * Runs one of two requests once an authorized session supplies an Auth. Kind 0 asks the Guardian
 * API for a VIN's user settings, using an access token built from the Auth and "Bearer" plus the
 * Auth's device id and program type, and keeps the first emission or error. That Single gets the
 * service's ErrorResumeFunction and ServiceConsumer, is handed to m with the service's
 * ioScheduler, and ends with a GuardianResponseFunction over the repository. Any other kind sends
 * a user update through the UserInfoRepository's API and returns a Single built from the same
 * UserInfo together with that update.
 */
package jalvano;

import app.auth.AuthSession;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;

import consumers.ServiceConsumer;
import handlers.ErrorResumeFunction;
import intrinsics.Intrinsics;
import io.reactivex.Single;
import app.mapping.AuthTokenHelper;
import app.user.UserInfoRepository;

/**
 * Holds two unrelated jobs, chosen by kind. Kind 0 expects a PelteVoRepository and a VIN string, and any other kind expects a
 * UserInfoRepository and a UserInfo. A mismatch fails at the cast with ClassCastException.
 */
public final class AuthSwitchFunction implements AuthSession.AuthorizedRequest {
    /**
     * Only 0 is singled out in execute, so every other value, negative ones included, takes the
     * user-update branch.
     */
    public final int kind;
    /**
     * Cast anew on each execute call, never in the constructor, so a wrong type is only found when
     * a request runs.
     */
    public final Object owner;
    /**
     * The VIN String for kind 0 and the UserInfo to send for every other kind.
     */
    public final Object extra;

    public AuthSwitchFunction(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Single execute(Auth auth) {
        switch (this.kind) {
            case 0:
                {
                    PelteVoRepository pelteVoRepository = (PelteVoRepository) this.owner;
                    String vin = (String) this.extra;
                    Intrinsics.checkNotNullParameter(pelteVoRepository, "this$0");
                    Intrinsics.checkNotNullParameter(vin, "$vin");
                    Intrinsics.checkNotNullParameter(auth, "auth");
                    PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
                    // getClass() on a null service throws NullPointerException before getApi is
                    // reached.
                    pelteVoService.getClass();
                    PelteVoService.GuardianApi api = pelteVoService.getApi();
                    String buildAccessToken = AuthTokenHelper.buildAccessToken(auth, androidx.activity.e_2.b("Bearer"));
                    String deviceId = auth.getDeviceId();
                    Intrinsics.checkNotNullExpressionValue(deviceId, "authModel.deviceId");
                    String programType = auth.getProgramType();
                    Intrinsics.checkNotNullExpressionValue(programType, "authModel.programType");
                    Single request = api.getUserSettings(buildAccessToken, deviceId, programType, vin).firstOrError();
                    ErrorResumeFunction errorResumeFunction = new ErrorResumeFunction(5, pelteVoService);
                    request.getClass();
                    io.reactivex.internal.operators.single.s_2 resumed = new io.reactivex.internal.operators.single.s_2<>(request,
                            errorResumeFunction);
                    ServiceConsumer serviceConsumer = new ServiceConsumer(4, pelteVoService);
                    io.reactivex.internal.operators.single.t withScheduler = new io.reactivex.internal.operators.single.f_2<>(resumed,
                            serviceConsumer).m(pelteVoService.ioScheduler);
                    GuardianResponseFunction responseFunction = new GuardianResponseFunction(pelteVoRepository, 0);
                    return new io.reactivex.internal.operators.single.h_2<>(withScheduler, responseFunction);
                }
            default:
                {
                    UserInfoRepository userInfoRepository = (UserInfoRepository) this.owner;
                    UserInfo userInfo = (UserInfo) this.extra;
                    // Here the Auth goes straight to updateUser, whereas kind 0 builds the token
                    // and reads the device id and program type itself.
                    io.reactivex.internal.operators.completable.k_2 update = userInfoRepository.api.updateUser(auth, userInfo);
                    // The UserInfo given to o.g is the very object passed to updateUser, not a
                    // copy.
                    io.reactivex.internal.operators.single.o just = io.reactivex.o.g(userInfo);
                    return new io.reactivex.internal.operators.single.d_2<>(just, update);
                }
        }
    }
}
