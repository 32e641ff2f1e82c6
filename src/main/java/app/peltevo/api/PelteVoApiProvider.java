package app.peltevo.api;

import java.io.Serializable;

import app.alarm2.PelteVoApiAuth;
import app.alarm2.PelteVoStateSource;
import app.auth.AuthSession;
import app.biometrics3.PinRepository;
import app.environment.EnvironmentRepository;
import app.peltevo.socket.PelteVoSocketMessage;
import app.user.UserInfoRepository;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.api.vehicle.VehicleRepository;

import io.reactivex.Single;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

/**
 * Guardian mode state source of the host app: the guardian backend URL of the selected
 * environment, the API credentials (session token, user, push token), the active vehicle and the
 * PIN token for guardian commands. Rx sources of the host are mirrored into flows.
 */
public final class PelteVoApiProvider implements PelteVoStateSource {
    public final AuthSession authSession;
    public final VehicleRepository vehicleRepository;
    public final PinRepository pinRepository;
    public final UserInfoRepository userInfoRepository;
    public final OkHttpClient okHttpClient;

    private final MutableStateFlow<String> baseUrl = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<Auth> auth = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<UserInfo> user = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<String> pushToken = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<String> pin = StateFlowKt.MutableStateFlow(null);
    private final MutableSharedFlow<PelteVoSocketMessage> socketMessages =
            SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    private final PelteVoStateHolder stateHolder = new PelteVoStateHolder() {
        @Override
        public Object collect(FlowCollector<? super PelteVoSocketMessage> collector,
                              Continuation<? super Unit> continuation) {
            return socketMessages.collect(collector, continuation);
        }
    };

    public PelteVoApiProvider(EnvironmentRepository environmentRepository, AuthSession authSession,
                              UserInfoRepository userInfoRepository, VehicleRepository vehicleRepository,
                              PinRepository pinRepository, OkHttpClient okHttpClient) {
        this.authSession = authSession;
        this.vehicleRepository = vehicleRepository;
        this.pinRepository = pinRepository;
        this.userInfoRepository = userInfoRepository;
        this.okHttpClient = okHttpClient;
        environmentRepository.guardianUrlSubject.subscribe(url -> baseUrl.setValue(url));
        authSession.authState.subscribe(value -> auth.setValue(value));
        userInfoRepository.observeUserInfo().subscribe(value -> user.setValue(value));
        pinRepository.pinValue.subscribe(value -> pin.setValue(value));
        // The device's push token, which the session relays once the push service has given it.
        authSession.refreshTrigger.observe().subscribe(token -> pushToken.setValue(token));
    }

    @Override
    public boolean isActive() {
        return auth.getValue() != null;
    }

    @Override
    public PelteVoStateHolder getStateHolder() {
        return stateHolder;
    }

    @Override
    public OkHttpClient getRepository() {
        return okHttpClient;
    }

    @Override
    public Flow<PelteVoApiAuth> getConfig() {
        return FlowKt.combine(FlowKt.filterNotNull(auth), FlowKt.filterNotNull(user),
                FlowKt.onStart(FlowKt.filterNotNull(pushToken),
                        (kotlin.jvm.functions.Function2) (collector, continuation) -> registerDeviceIfNoToken()),
                new AuthenticationFlow(null));
    }

    /** With no push token relayed yet, the push service is asked for this device's token. */
    private Object registerDeviceIfNoToken() {
        if (pushToken.getValue() == null) {
            pushToken.setValue((String) authSession.cloudNotifications.registerDevice().blockingGet());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<String> getBaseUrlFlow() {
        return FlowKt.filterNotNull(baseUrl);
    }

    @Override
    public Object getResult(Continuation<? super kotlin.Result<String>> $completion) {
        return fetchPinToken($completion);
    }

    /**
     * Asks the backend for a guardian command token with the PIN held by the PIN repository, for
     * the active vehicle and the signed-in user. Blocks the calling (IO) thread until it answers;
     * a failure is handed back as a failed result. Kotlin callers of a suspend function returning
     * kotlin.Result read it boxed, so the value is boxed as Kotlin boxes it (box-impl).
     */
    public Serializable fetchPinToken(Continuation<?> continuation) {
        Object value;
        try {
            Single<String> token = (Single<String>) new FetchPinTokenLambda(this, null)
                    .invoke(vehicleRepository.getActiveVin(), pin.getValue(), user.getValue(), null);
            value = token.blockingGet();
        } catch (Throwable e) {
            value = ResultKt.createFailure(e);
        }
        try {
            return (Serializable) kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The guardian backend URL too: the schedule service rebuilds its API on each emission. */
    @Override
    public Flow getStatusFlow() {
        return getBaseUrlFlow();
    }

    @Override
    public String getTitle() {
        return vehicleRepository.getActiveVin();
    }

    @Override
    public Flow getPrimaryAction() {
        return FlowKt.filterNotNull(pin);
    }

    @Override
    public Flow getSecondaryAction() {
        return FlowKt.filterNotNull(user);
    }
}
