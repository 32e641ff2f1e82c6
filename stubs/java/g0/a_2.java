// Stand-in: g0.a_2, the shrunk name of androidx.core's FingerprintManagerCompat callback bridge:
// hands the platform's authentication callbacks on to a FingerprintManagerCompat callback.
package g0;

import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public final class a_2 extends FingerprintManager.AuthenticationCallback {
    private final FingerprintManagerCompat.AuthenticationCallback callback;

    public a_2(FingerprintManagerCompat.AuthenticationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onAuthenticationSucceeded(new FingerprintManagerCompat.AuthenticationResult(null));
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
