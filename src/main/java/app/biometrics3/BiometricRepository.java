/*
 * Gives presenters one place to reach the biometric source, lifecycle tracker, secure storage and
 * vehicle streams; BiometricsPresenter reads its source field to start a fingerprint read. At
 * construction it subscribes once to the signed-in stream of AuthSession and the biometrics-state
 * stream of BiometricsRepository, each paired with its own function object, and hands the combined
 * result to ActionHandler(8, this). observeSensorState derives a BiometricSensorState stream from
 * the tracker's visibility stream through two functions that also receive this repository. clear
 * is the SessionClearable hook.
 */
package app.biometrics3;

import account.MappingFunction;
import app.auth.AuthSession;
import app.auth.SessionClearable;
import app.biometrics2.BiometricsRepository;
import app.mapping.BooleanPredicate;
import app.onboarding2.DispatchingFunction;
import app.provider.ActionHandler;
import storage.SecureStorage;
import app.toggle.VehicleStreams;
import app.ui.LifecycleTracker;
import com.prireto.jaguar.api.journey.JourneyFunction;
import com.prireto.jaguar.feature.pin.BiometricSensorState;
import di.Injectable;
import io.reactivex.internal.operators.observable.p_2;
import io.reactivex.internal.operators.observable.w_2;

@Injectable
public final class BiometricRepository implements SessionClearable {
    public final BiometricSource source;
    public final LifecycleTracker stateStore;
    public final SecureStorage prefs;
    public final VehicleStreams sensorStream;

    public BiometricRepository(BiometricSource source, LifecycleTracker stateStore, SecureStorage prefs, AuthSession authSession, VehicleStreams sensorStream, BiometricsRepository analyticsTracker) {
        io.reactivex.i y;
        io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
        this.source = source;
        this.stateStore = stateStore;
        this.prefs = prefs;
        this.sensorStream = sensorStream;
        y = io.reactivex.i.y(new w_2<>(authSession.getSignedInObservable(), new BooleanPredicate(16)), new w_2<>(analyticsTracker.observeBiometricsState(), new JourneyFunction(13)));
        disposables.c(new p_2<>(y, new ActionHandler(8, this), io.reactivex.internal.functions.a_2.d, io.reactivex.internal.functions.a_2.c).subscribe());
    }

    public final io.reactivex.i<BiometricSensorState> observeSensorState() {
        return new w_2<>(stateStore.visibilityStream(), new app.remote2.ActionHandler(16)).s(new MappingFunction(6, this)).s(new DispatchingFunction(2, this));
    }

    @Override
    public final void clear() {
        // Removes just the "biometrics_pref" key; every other entry in secure storage is left as
        // it is.
        prefs.remove("biometrics_pref");
    }
}
