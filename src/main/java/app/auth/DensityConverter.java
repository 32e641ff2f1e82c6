/*
 * Converts pixels to density-independent pixels against the 160 dpi baseline.
 */
package app.auth;

import android.content.Context;

@cg.b_2
public final class DensityConverter {
    public final Context context;

    public DensityConverter(Context context) {
        this.context = context;
    }

    public final float pxToDp(int value) {
        // Float division keeps fractions. Example: densityDpi 480 gives 3.0, so 90 px becomes
        // 30.0.
        return value / (this.context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }
}
