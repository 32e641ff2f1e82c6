package device;

import android.os.Build;

/**
 * What the running Android version asks of the app: before Android 10 the location permission
 * alone covers background use, and from Android 10 on storage is scoped.
 */
public final class DeviceConfig {

    public final boolean requiresLocationPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public final boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
