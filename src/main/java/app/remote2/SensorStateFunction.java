package app.remote2;

import com.prireto.jaguar.feature.pin.BiometricSensorState;

import io.reactivex.functions.Function;

/**
 * Maps the fingerprint sensor state to whether it can unlock (READY only).
 */
public final class SensorStateFunction implements Function<BiometricSensorState, Boolean> {
    public final int kind;

    public SensorStateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean apply(BiometricSensorState state) {
        return state.isEnabled();
    }
}
