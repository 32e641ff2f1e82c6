// androidx.webkit's WebViewCompat.startSafeBrowsing under a second name the code uses; hands on to
// it.
package web;

import android.content.Context;
import android.webkit.ValueCallback;

public final class WebViewInitializer {
    private WebViewInitializer() {
    }

    public static void start(Context context, ValueCallback<? super Boolean> callback) {
        browsing.SafeBrowsing.start(context, callback);
    }
}
