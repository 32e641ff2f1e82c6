/*
 * Implements BiometricSource on top of the platform fingerprint service. observeSensorState first
 * requires detected fingerprint hardware, then at least one enrolled fingerprint. If either check
 * fails, it returns the stream built by io.reactivex.i.q from a new
 * FingerprintUnavailableException; otherwise it builds one from MultiCallback(9, this).
 * sensorStream wraps BackgroundTask(3, this) in a new d0_2 on every call.
 */
package app.biometrics3;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import app.fingerprint.FingerprintAuthResult;
import app.fingerprint.FingerprintUnavailableException;
import app.fingerprintcompat.FingerprintManagerProvider;
import app.mapping.MultiCallback;
import app.tasks.BackgroundTask;
import di.Injectable;
import io.reactivex.internal.operators.observable.d0_2;

@Injectable
public final class FingerprintSource implements BiometricSource {
    public final FingerprintManagerProvider fingerprintHelper;
    public final KeyguardManager keyguard;

    public FingerprintSource(Context context) {
        this.fingerprintHelper = new FingerprintManagerProvider(context);
        this.keyguard = (KeyguardManager) context.getSystemService("keyguard");
    }

    @Override
    public final io.reactivex.i<FingerprintAuthResult> observeSensorState() {
        boolean hardwareDetected = false;
        FingerprintManager manager = FingerprintManagerProvider.getFingerprintManager(this.fingerprintHelper.context);
        // A null FingerprintManager counts the same as missing hardware.
        if (manager != null && manager.isHardwareDetected()) {
            hardwareDetected = true;
        }
        if (!hardwareDetected) {
            return io.reactivex.i.q(new FingerprintUnavailableException());
        }
        // The manager is fetched again instead of reused; a null here also counts as having no
        // enrolled fingerprints.
        FingerprintManager enrolledManager = FingerprintManagerProvider.getFingerprintManager(this.fingerprintHelper.context);
        if (!(enrolledManager != null && enrolledManager.hasEnrolledFingerprints())) {
            return io.reactivex.i.q(new FingerprintUnavailableException());
        }
        return io.reactivex.i.m(new MultiCallback(9, this));
    }

    @Override
    public final d0_2 sensorStream() {
        return new d0_2<>(new BackgroundTask(3, this));
    }
}
