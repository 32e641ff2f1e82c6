/*
 * Performs one of three authorized requests chosen by kind, each returning the Single to run for
 * the given Auth. Kinds 0 and 1 call the Guardian API of the repository's PelteVoService with an
 * authorization header, device id, program type and VIN, fetching system settings or status. Any
 * other kind calls the account API's deleteUser for a UserInfo. target and argument are untyped,
 * so the caller must pair each kind with the matching objects or the casts in execute throw
 * ClassCastException.
 */
package jalvano;

import account.requests.AccountSecurityManager;
import account.requests.PasswordResetRepository;
import account.requests.ResponseMapperFunction;
import app.auth.AuthSession;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.DispatchingCallback;
import com.prireto.jaguar.api.user.UserInfo;
import app.provider.ResumeFunction;
import errors.ErrorResumeFunction;
import logging.ErrorLogger;
import app.mapping.AuthTokenHelper;
import app.mapping.DispatchingConsumer;
import remote.RemoteCallback;
import status.StatusConsumer;

public final class AuthorizedRequestAction implements AuthSession.AuthorizedRequest {
    // Selects which request this instance performs
    public final int kind;
    /**
     * Holds a PelteVoRepository for kinds 0 and 1, and a PasswordResetRepository otherwise.
     */
    public final Object target;
    /**
     * Holds the VIN String for kinds 0 and 1, and a UserInfo otherwise.
     */
    public final Object argument;

    public AuthorizedRequestAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final io.reactivex.Single execute(Auth auth) {
        switch (this.kind) {
            // Kind 0: target must be a PelteVoRepository and argument the VIN string. Fetches
            // the system settings for that vehicle.
            case 0:
                {
                    PelteVoRepository pelteVoRepository = (PelteVoRepository) this.target;
                    String vin = (String) this.argument;
                    PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
                    PelteVoService.GuardianApi api = pelteVoService.getApi();
                    // Each branch passes auth and the same second argument to
                    // AuthTokenHelper.buildHeader, so the three requests share one header form.
                    String authorization = AuthTokenHelper.buildHeader(auth, androidx.activity.e_2.b("Bearer"));
                    String deviceId = auth.getDeviceId();
                    String programType = auth.getProgramType();
                    // firstOrError keeps only the first settings item; if the API stream ends with
                    // none, the Single fails with NoSuchElementException.
                    io.reactivex.Single systemSettings = api.getSystemSettings(authorization, deviceId, programType, vin).firstOrError();
                    ResumeFunction resumeFunction = new ResumeFunction(3, pelteVoService);
                    io.reactivex.internal.operators.single.s_2 resumed = new io.reactivex.internal.operators.single.s_2<>(
                            systemSettings, resumeFunction);
                    DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(4, pelteVoService);
                    io.reactivex.internal.operators.single.t subscribed = new io.reactivex.internal.operators.single.f_2<>(
                            resumed, dispatchingConsumer).m(pelteVoService.ioScheduler);
                    // SystemSettingsHandler kind 0 stores the received PelteVoSystemSettings in
                    // secureStorage under .guardian_mode_system_settings, the key
                    // SystemSettingsLoader reads back.
                    SystemSettingsHandler handler = new SystemSettingsHandler(pelteVoRepository, 0);
                    return new io.reactivex.internal.operators.single.h_2<>(subscribed, handler);
                }
            // Kind 1: target must be a PelteVoRepository and argument the VIN. Fetches the
            // Guardian Mode status and, unlike kind 0, attaches two more steps: a RemoteCallback
            // and an ErrorStatusHandler.
            case 1:
                {
                    PelteVoRepository pelteVoRepository = (PelteVoRepository) this.target;
                    String vin = (String) this.argument;
                    PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
                    PelteVoService.GuardianApi api = pelteVoService.getApi();
                    String authorization = AuthTokenHelper.buildHeader(auth, androidx.activity.e_2.b("Bearer"));
                    String deviceId = auth.getDeviceId();
                    String programType = auth.getProgramType();
                    // As with kind 0, only the first status item is used.
                    io.reactivex.Single status = api.getStatus(authorization, deviceId, programType, vin).firstOrError();
                    DispatchingCallback dispatchingCallback = new DispatchingCallback(5, pelteVoService);
                    io.reactivex.internal.operators.single.s_2 resumed = new io.reactivex.internal.operators.single.s_2<>(
                            status, dispatchingCallback);
                    StatusConsumer statusConsumer = new StatusConsumer(3, pelteVoService);
                    io.reactivex.internal.operators.single.t subscribed = new io.reactivex.internal.operators.single.f_2<>(
                            resumed, statusConsumer).m(pelteVoService.ioScheduler);
                    RemoteCallback remoteCallback = new RemoteCallback(3, pelteVoRepository);
                    io.reactivex.internal.operators.single.h_2 dispatched = new io.reactivex.internal.operators.single.h_2<>(
                            subscribed, remoteCallback);
                    // Kind 1 takes ErrorStatusHandler's default branch, which ignores the value it
                    // gets and saves status UNKNOWN with "0".
                    ErrorStatusHandler errorStatusHandler = new ErrorStatusHandler(pelteVoRepository, 1);
                    return new io.reactivex.internal.operators.single.f_2<>(dispatched, errorStatusHandler);
                }
            // Any kind other than 0 or 1 ends up here. Target must be a PasswordResetRepository and
            // argument a UserInfo, and the account is looked up by the user's id.
            default:
                {
                    PasswordResetRepository accountRepository = (PasswordResetRepository) this.target;
                    UserInfo userInfo = (UserInfo) this.argument;
                    AccountSecurityManager accountService = accountRepository.accountSecurityService;
                    // The account call sends the username from Auth plus the user id, and no
                    // program type, unlike the Guardian calls.
                    io.reactivex.Single account = accountService.api.deleteUser(
                            AuthTokenHelper.buildHeader(auth, androidx.activity.e_2.b("Bearer")), auth.getDeviceId(),
                            auth.getUsername(), userInfo.getUserId());
                    ErrorResumeFunction errorResumeFunction = new ErrorResumeFunction(4, accountService);
                    io.reactivex.internal.operators.single.s_2 resumed = new io.reactivex.internal.operators.single.s_2<>(
                            account, errorResumeFunction);
                    ErrorLogger errorLogger = new ErrorLogger(2, accountService);
                    io.reactivex.internal.operators.single.f_2 logged = new io.reactivex.internal.operators.single.f_2<>(
                            resumed, errorLogger);
                    ResponseMapperFunction responseMapper = new ResponseMapperFunction(0);
                    // This branch is given the account service's scheduler, not PelteVoService's
                    // ioScheduler.
                    return new io.reactivex.internal.operators.single.j_2<>(logged, responseMapper)
                            .m(accountService.scheduler);
                }
        }
    }
}
