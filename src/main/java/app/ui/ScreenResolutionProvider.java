/*
 * Reports the current display size in pixels as width, then "x", then height, such as "1080x2340",
 * from the context's display metrics.
 */
package app.ui;

import android.content.Context;

/**
 * Get Screen Resolution
 */
public final class ScreenResolutionProvider implements DisplayResolution {

    public final Context context;

    public ScreenResolutionProvider(Context context) {
        this.context = context;
    }

    @Override public final String getResolution() {
        // The metrics reflect the current orientation, so turning the device swaps the two
        // numbers.
        return context.getResources().getDisplayMetrics().widthPixels + "x" +
                context.getResources().getDisplayMetrics().heightPixels;
    }

}
