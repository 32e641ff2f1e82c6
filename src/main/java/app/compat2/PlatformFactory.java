package app.compat2;

import java.lang.reflect.Field;

import app.platform.BasePlatformFactory;
import app.platformrandom.PlatformRandomSource;
import app.random.RandomSource;
import app.random.ThreadLocalRandomProvider;

/**
 * A factory which provides a random source based on the current platform version.
 */
public class PlatformFactory extends BasePlatformFactory {

    @Override
    public final RandomSource createComponent() {
        // Android versions below SDK 24 use the thread-local provider
        if (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 24) {
            return new PlatformRandomSource();
        } else {
            return new ThreadLocalRandomProvider();
        }
    }

    public static final class SdkVersion {

        /**
         * The SDK version of the current platform, or null if it could not be read
         * or is not positive (for example when not running on the Android platform).
         */
        public static final Integer sdkInt;

        static {
            Integer version = null;

            // Reflection keeps this class loadable without Android classes; any failure leaves the
            // version null.
            try {
                Class c = Class.forName("android.os.Build$VERSION");
                Field f = c.getField("SDK_INT");
                Object value = f.get(null);
                // A value of any other type is ignored.
                if (value instanceof Integer) {
                    version = (Integer) value;
                }
            } catch (Throwable t) {
            }

            // Only a positive value is taken as the SDK version
            sdkInt = version != null && version > 0 ? version : null;
        }

    }
}
