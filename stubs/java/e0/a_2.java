// Stand-in: e0.a_2, the shrunk name of androidx.core.graphics.ColorUtils (c = setAlphaComponent).
package e0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static int c(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
