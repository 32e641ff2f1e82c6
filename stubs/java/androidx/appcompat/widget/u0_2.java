// Stand-in: androidx.appcompat.widget.u0_2, the shrunk name of appcompat's resource manager:
// c() is its shared instance, e(context, id) loads a drawable (vector drawables included).
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class u0_2 {
    private static final u0_2 INSTANCE = new u0_2();

    private u0_2() {
    }

    public static u0_2 c() {
        return INSTANCE;
    }

    public Drawable e(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
