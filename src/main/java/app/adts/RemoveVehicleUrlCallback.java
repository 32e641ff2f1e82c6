/*
 * Receives a Boolean and, when it is true, enables JavaScript in the remove-vehicle activity's
 * WebView and loads the URL captured at construction. Unlike the add-vehicle callback, it installs
 * no WebViewClient, so the WebView keeps whatever client it already has.
 */
package app.adts;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.ui.binding.AdtsWebviewBinding;

import com.prireto.jaguar.feature.adts.RemoveVehicleActivity;

public final class RemoveVehicleUrlCallback implements ValueCallback {
    public final RemoveVehicleActivity activity;
    public final String url;

    public RemoveVehicleUrlCallback(RemoveVehicleActivity removeVehicleActivity, String url) {
        this.activity = removeVehicleActivity;
        this.url = url;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        RemoveVehicleActivity removeVehicleActivity = this.activity;
        String url = this.url;
        Boolean supported = (Boolean) obj;
        int i = RemoveVehicleActivity.DEFAULT_RESULT;
        rg.i.e(removeVehicleActivity, "this$0");
        rg.i.e(url, "$url");
        rg.i.d(supported, "started");
        // Only true does anything; false leaves the page unloaded and JavaScript settings
        // unchanged.
        if (supported.booleanValue()) {
            AdtsWebviewBinding adtsWebviewBinding = removeVehicleActivity.binding;
            if (adtsWebviewBinding == null) {
                rg.i.l("binding");
                throw null;
            }
            WebView webView = (WebView) adtsWebviewBinding.webView;
            webView.getSettings().setJavaScriptEnabled(true);
            // The binding is read again rather than reused, so a binding that is null at this
            // point still ends in the throw before any load.
            AdtsWebviewBinding adtsWebviewBinding2 = removeVehicleActivity.binding;
            if (adtsWebviewBinding2 != null) {
                ((WebView) adtsWebviewBinding2.webView).loadUrl(url);
            } else {
                rg.i.l("binding");
                throw null;
            }
        }
    }
}
