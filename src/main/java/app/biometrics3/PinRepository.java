/*
 * Keeps the current PIN in the pinValue subject, where "" means no PIN, and empties it on session
 * events. The constructor joins the visibility stream, mapped by VisibilityMapper(18), with the
 * signed-in stream, mapped by SessionMapper(13), through io.reactivex.i.y. Each item from that
 * runs PinResetConsumer kind 0, which calls clear. A second subscription sends every pinValue
 * item, including the "" that clear writes, to ActionDispatcher(9, this). hasPin reads the value
 * directly, while observePin and fetchPin build streams for callers.
 */
package app.biometrics3;

import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.biometrics2.BiometricsRepository;
import app.core.ActionDispatcher;
import app.core.CallbackDispatcher;
import app.inject.Injectable;
import app.remote2.PinResultMapper;
import app.remote2.SensorStateFunction;
import app.remote2.VisibilityMapper;
import app.rx.RxStreams;
import app.session.SessionMapper;
import storage.SecureStorage;
import app.ui.LifecycleTracker;
import com.prireto.jaguar.api.pin.ChangePinManager;
import com.prireto.jaguar.api.vehicle.VehicleRepository;
import com.prireto.jaguar.api.vehicle.remotecontrol.RemoteFunctionAuthentication;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;

@Injectable
public final class PinRepository implements SessionClearable {
    public final SecureStorage storage;
    public final AuthSession authStore;
    public final BiometricsRepository remoteApi;
    public final VehicleRepository vehicleRepository;
    public final BiometricRepository tokenSource;
    public final ChangePinManager pinApi;

    /**
     * Created with "" as its argument; "" is the no-PIN marker that clear writes and hasPin tests.
     */
    public final io.reactivex.subjects.a_2<String> pinValue = io.reactivex.subjects.a_2.Y("");
    /**
     * Created with FALSE; PinResetConsumer with a nonzero kind pushes TRUE into it.
     */
    public final io.reactivex.subjects.a_2<Boolean> hasPinValue = io.reactivex.subjects.a_2.Y(Boolean.FALSE);
    public final io.reactivex.subjects.b_2<Throwable> errorSubject = new io.reactivex.subjects.b_2<>();
    /**
     * Whether the fingerprint offer may still be shown: the helper flag BiometricsRepository keeps
     * under ".show_fingerprint_helper" (true until "Not now" or activation stores false).
     */
    public final io.reactivex.subjects.a_2<Boolean> hasPinUpdates;

    public PinRepository(
            LifecycleTracker lifecycleTracker,
            AuthSession authStore,
            SecureStorage storage,
            VehicleRepository vehicleRepository,
            BiometricRepository tokenSource,
            BiometricsRepository remoteApi,
            ChangePinManager pinApi
    ) {
        io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
        this.storage = storage;
        this.vehicleRepository = vehicleRepository;
        this.tokenSource = tokenSource;
        this.remoteApi = remoteApi;
        // The same subject object that remoteApi exposes, so values pushed through either
        // repository are seen by both.
        this.hasPinUpdates = remoteApi.fingerprintHelperSubject;
        this.authStore = authStore;
        this.pinApi = pinApi;

        io.reactivex.internal.operators.observable.m_2 visibility = lifecycleTracker.visibilityStream();
        w_2 visibleStream = new w_2<>(visibility, new VisibilityMapper(18));
        io.reactivex.internal.operators.observable.m_2 signedIn = authStore.getSignedInObservable();
        io.reactivex.i sessionEvents = io.reactivex.i.y(visibleStream, new w_2<>(signedIn, new SessionMapper(13)));
        io.reactivex.internal.functions.a_2.m_2 emptyConsumer = io.reactivex.internal.functions.a_2.d;
        io.reactivex.internal.functions.a_2.l_2 emptyAction = io.reactivex.internal.functions.a_2.c;
        // Clears the stored pin whenever the merged stream emits
        disposables.c(new p_2<>(sessionEvents, new PinResetConsumer(this, 0), emptyConsumer, emptyAction).subscribe());

        // The pinValue consumer set up here is ActionDispatcher(9, this), and it also receives the
        // "" values that clear pushes.
        disposables.c(new p_2<>(pinValue, new ActionDispatcher(9, this), emptyConsumer, emptyAction).subscribe());
    }

    public final boolean hasPin() {
        // Any value other than "" counts as a PIN: "1234" gives true and "" gives false. A null
        // current value also gives true, because "".equals(null) is false.
        return !"".equals(pinValue.Z());
    }

    @Override
    public final void clear() {
        // Runs on every session event through PinResetConsumer and is also required by
        // SessionClearable; the "" it pushes reaches ActionDispatcher too.
        pinValue.onNext("");
    }

    public final io.reactivex.internal.operators.observable.m_2 fetchPin() {
        io.reactivex.i sensorState = tokenSource.observeSensorState();
        // Maps each sensor state from tokenSource through SensorStateFunction(1) inside q0_2, then
        // chains CallbackDispatcher(1, this) and p(); the chain is built anew on every call.
        return new q0_2<>(sensorState, new SensorStateFunction(1))
                .s(new CallbackDispatcher(1, this))
                .p();
    }

    public final w_2 observePin() {
        io.reactivex.subjects.a_2<String> pin = pinValue;
        // The same pinValue subject is passed as both arguments to RxStreams.of, and
        // PinResultMapper(15) maps what that returns.
        io.reactivex.internal.operators.observable.h0_2 source = RxStreams.of(pin, pin);
        return new w_2<>(source, new PinResultMapper(15));
    }

    /**
     * Immutable pair of a PIN string and a validity flag; both fields are set once in the
     * constructor.
     */
    public static final class PinResult {
        public final String pin;
        public final boolean valid;

        public PinResult(String pin, boolean valid) {
            this.pin = pin;
            this.valid = valid;
        }
    }

    /**
     * Immutable pair of a remote function authentication and the PIN that goes with it.
     */
    public static final class PinAuthRequest {
        public final RemoteFunctionAuthentication authentication;
        public final String pin;

        public PinAuthRequest(RemoteFunctionAuthentication authentication, String pin) {
            this.authentication = authentication;
            this.pin = pin;
        }
    }
}
