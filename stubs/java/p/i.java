// Stand-in: p.i, the shrunk name of androidx.browser's CustomTabsIntent: a is its intent, a(context,
// uri) launches it; a_2 is its builder (a = build, b the real builder).
package p;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public final class i {
    public final Intent a;
    private final CustomTabsIntent customTabsIntent;

    i(CustomTabsIntent customTabsIntent) {
        this.customTabsIntent = customTabsIntent;
        this.a = customTabsIntent.intent;
    }

    public void a(Context context, Uri url) {
        customTabsIntent.launchUrl(context, url);
    }

    public static final class a_2 {
        /** The real builder, for settings made before a(). */
        public final CustomTabsIntent.Builder b = new CustomTabsIntent.Builder();

        public i a() {
            return new i(b.build());
        }
    }
}
