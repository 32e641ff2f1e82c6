/*
 * Contract for a biometric reader, giving fingerprint results and a second sensor stream.
 */
package app.biometrics3;

import app.fingerprint.FingerprintAuthResult;
import io.reactivex.internal.operators.observable.d0_2;

public interface BiometricSource {
    io.reactivex.i<FingerprintAuthResult> observeSensorState();

    d0_2 sensorStream();
}
