// Stand-in: androidx.core.content.ContextCompat (its lock object and colour helper) under the name
// app.contextcompat.ContextCompatHolder; the helper hands on to the real ContextCompat.
package app.contextcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextCompatHolder {
    public static final Object monitor = new Object();

    private ContextCompatHolder() {
    }

    public static final class ColorHelper {
        private ColorHelper() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
