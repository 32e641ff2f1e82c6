// Stand-in: g0.b_2, the shrunk name of androidx.core's FingerprintManagerCompat helper: a(context)
// is the platform FingerprintManager, or null where the device has none.
package g0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

public final class b_2 {
    private b_2() {
    }

    public static FingerprintManager a(Context context) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return null;
        }
        return context.getSystemService(FingerprintManager.class);
    }
}
