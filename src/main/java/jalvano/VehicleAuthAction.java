/*
 * Bundles two authorized requests, chosen by kind, with a subscription listener. Kind 0 fetches
 * Guardian Mode alerts for a VIN through the repository's PelteVoService, chaining a result
 * mapper, an error mapper and a logger, with ViolationState.Inactive given to the chain's j step,
 * then attaches a DispatchingConsumer for the repository. Any other kind registers a
 * ServiceStatusSource's notification subscription with the stored push token. As a listener, apply
 * passes its argument to observe, which chains it with a SwitchingFunction and an
 * ErrorResumeFunction.
 */
package jalvano;

import app.auth.AuthSession;
import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import errors.ErrorResumeFunction;
import logging.ErrorLogger;
import app.mapping.AuthTokenHelper;
import app.mapping.DispatchingConsumer;
import app.mapping.SwitchingFunction;
import app.main2.ServiceStatusSource;
import app.remote2.RemoteFunctionPresenter;
import app.brironix.BriroNixRepository;

/**
 * execute serves two request kinds. observe ignores kind and always treats target as a
 * BriroNixRepository and argument as a ServiceAction.
 */
public final class VehicleAuthAction implements AuthSession.AuthorizedRequest, RemoteFunctionPresenter.SubscriptionListener {
    // Selects which request this instance performs
    public final int kind;
    /**
     * For execute this is a PelteVoRepository for kind 0 and a ServiceStatusSource otherwise;
     * observe expects a BriroNixRepository instead.
     */
    public final Object target;
    /**
     * For execute this is the VIN for kind 0 and ServiceStatusSource.Params otherwise; observe
     * expects a ServiceAction instead.
     */
    public final Object argument;

    public VehicleAuthAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final io.reactivex.Single execute(Auth auth) {
        switch (this.kind) {
            // Kind 0: target must be a PelteVoRepository and argument the VIN. Fetches the
            // Guardian Mode alerts for that vehicle.
            case 0:
                {
                    PelteVoRepository pelteVoRepository = (PelteVoRepository) this.target;
                    String vin = (String) this.argument;
                    PelteVoService pelteVoService = pelteVoRepository.pelteVoService;
                    PelteVoService.GuardianApi api = pelteVoService.getApi();
                    String authorization = AuthTokenHelper.buildHeader(auth, androidx.activity.e_2.b("Bearer"));
                    String deviceId = auth.getDeviceId();
                    String programType = auth.getProgramType();
                    // Only the first alerts item is taken; an empty stream fails with
                    // NoSuchElementException.
                    io.reactivex.Single alerts = api.getAlerts(authorization, deviceId, programType, vin).firstOrError();
                    RemoteResultMapper resultMapper = new RemoteResultMapper(2);
                    io.reactivex.internal.operators.single.p_2 mapped = new io.reactivex.internal.operators.single.p_2<>(
                            alerts, resultMapper);
                    // SettingsMapper kind 1 turns a Throwable into a failed Single holding the API
                    // exception from the service's error mapper.
                    SettingsMapper errorMapper = new SettingsMapper(pelteVoService, 1);
                    io.reactivex.internal.operators.single.s_2 resumed = new io.reactivex.internal.operators.single.s_2<>(
                            mapped, errorMapper);
                    ErrorLogger errorLogger = new ErrorLogger(8, pelteVoService);
                    io.reactivex.internal.operators.single.r_2 withFallback = new io.reactivex.internal.operators.single.f_2<>(
                            resumed, errorLogger).m(pelteVoService.ioScheduler).j(ViolationState.Inactive.INSTANCE);
                    DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(3, pelteVoRepository);
                    return new io.reactivex.internal.operators.single.h_2<>(withFallback, dispatchingConsumer);
                }
            default:
                {
                    ServiceStatusSource serviceStatusSource = (ServiceStatusSource) this.target;
                    // params supplies the VIN, a token and the service list, while the push token
                    // comes from authRepository storage under fcm_notification_token.
                    ServiceStatusSource.Params params = (ServiceStatusSource.Params) this.argument;
                    // The push token is read from storage when execute runs, not when this object is built.
                    return serviceStatusSource.notificationRegistrationRepository.subscribeWithExpiry(auth, params.vin,
                            (String) serviceStatusSource.authRepository.storage.get(String.class, "fcm_notification_token"), params.token, params.services);
                }
        }
    }

    /**
     * The casts only succeed for instances built with a BriroNixRepository target and a
     * ServiceAction argument.
     */
    public final io.reactivex.Observable observe(io.reactivex.Single single) {
        BriroNixRepository briroNixRepository = (BriroNixRepository) this.target;
        ServiceAction serviceAction = (ServiceAction) this.argument;
        // The SwitchingFunction is built on the repository and the ErrorResumeFunction on the
        // ServiceAction, so both casts above must hold.
        SwitchingFunction switchingFunction = new SwitchingFunction(9, briroNixRepository);
        io.reactivex.internal.operators.single.j_2 switched = new io.reactivex.internal.operators.single.j_2<>(single,
                switchingFunction);
        ErrorResumeFunction errorResumeFunction = new ErrorResumeFunction(12, serviceAction);
        return new io.reactivex.internal.operators.mixed.e_2<>(switched, errorResumeFunction);
    }

    @Override
    public final io.reactivex.i apply(io.reactivex.o responses) {
        // responses is handed to observe as the Single it expects, so the same target and argument
        // rules apply.
        return io.reactivex.i.of(observe(responses));
    }
}
