// Stand-in: androidx.core.hardware.fingerprint.FingerprintManagerCompat under the renamed name
// app.fingerprintcompat.FingerprintManagerProvider: the context it was made from (context, and
// under its shrunk name a), the platform FingerprintManager lookup, and its callback type.
package app.fingerprintcompat;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class FingerprintManagerProvider {
    public final Context context;
    public final Context a;

    public FingerprintManagerProvider(Context context) {
        this.context = context;
        this.a = context;
    }

    /** The platform FingerprintManager, or null where the device has none. */
    public static FingerprintManager getFingerprintManager(Context context) {
        return g0.b_2.a(context);
    }

    /** FingerprintManagerCompat.AuthenticationCallback: every callback does nothing unless overridden. */
    public abstract static class AuthCallback extends FingerprintManagerCompat.AuthenticationCallback {
    }
}
