// androidx.webkit's WebViewCompat.startSafeBrowsing under the name the code uses; hands on to it.
package browsing;

import android.content.Context;
import android.webkit.ValueCallback;

import androidx.webkit.WebViewCompat;

public final class SafeBrowsing {
    private SafeBrowsing() {
    }

    @SuppressWarnings("unchecked")
    public static void start(Context context, ValueCallback<? super Boolean> callback) {
        WebViewCompat.startSafeBrowsing(context, (ValueCallback<Boolean>) (ValueCallback<?>) callback);
    }
}
