// Stand-in: androidx.core.content.ContextCompat under the renamed name app.compat.ContextCompatHolder
// (its lock object, its colour and drawable helpers, checkSelfPermission); hands on to the real one.
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextCompatHolder {
    public static final Object lock = new Object();

    private ContextCompatHolder() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class ColorCompat {
        private ColorCompat() {
        }

        public static int resolve(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class DrawableResolver {
        private DrawableResolver() {
        }

        public static Drawable getDrawable(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class ServiceLookup {
        private ServiceLookup() {
        }

        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }
}
