// Stand-in: androidx.core.content.ContextCompat (its lock object and version helpers) under the name
// compat.ContextCompatHolder; each helper hands on to the real ContextCompat.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextCompatHolder {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static final Object INSTANCE = LOCK;

    private ContextCompatHolder() {
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorResolver {
        private ColorResolver() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }

        public static int resolveColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
