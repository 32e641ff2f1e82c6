// Stand-in: r2.b_2, the shrunk name of Material's MaterialAttributes (a = resolve: the theme's value
// for an attribute, or null when the theme has none).
package r2;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    private b_2() {
    }

    public static TypedValue a(Context context, int attributeResId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true)) {
            return value;
        }
        return null;
    }
}
