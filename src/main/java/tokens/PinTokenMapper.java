package tokens;

import app.biometrics3.PinRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * With a ready fingerprint sensor, tells whether a pin is saved for biometric unlock
 * ("biometrics_pref"); without one, false.
 */
public final class PinTokenMapper implements Function<Boolean, ObservableSource<Boolean>> {
    public final int kind;
    public final PinRepository repository;

    public PinTokenMapper(int kind, PinRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final ObservableSource<Boolean> apply(Boolean sensorReady) {
        if (!sensorReady) {
            return Observable.just(Boolean.FALSE);
        }
        String biometricPin = repository.storage.get(String.class, "biometrics_pref");
        return Observable.just(biometricPin != null && !biometricPin.isEmpty());
    }
}
