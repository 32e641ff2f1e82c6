// Stand-in: androidx.core.content.ContextCompat (its lock object and helpers) under the name
// content.ContextCompatHolder; each helper hands on to the real ContextCompat.
package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextCompatHolder {
    public static final Object lock = new Object();

    private ContextCompatHolder() {
    }

    public static final class ColorApi {
        private ColorApi() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class Drawables {
        private Drawables() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class SystemServiceHelper {
        private SystemServiceHelper() {
        }

        public static <T> T getSystemService(Context context, Class<T> serviceClass) {
            return ContextCompat.getSystemService(context, serviceClass);
        }
    }
}
