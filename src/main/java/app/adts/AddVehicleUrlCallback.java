/*
 * Receives a Boolean and, when it is true, prepares the add-vehicle activity's WebView and loads
 * the URL captured at construction. onReceiveValue works in a fixed order: it enables JavaScript,
 * installs an AddVehicleWebViewClient bound to the same activity, then calls loadUrl. It reads the
 * activity's binding field again before each of those steps. Any other value leaves the WebView
 * untouched.
 */
package app.adts;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.ui.binding.AdtsWebviewBinding;

import com.prireto.jaguar.feature.adts.AddVehicleActivity;

public final class AddVehicleUrlCallback implements ValueCallback {
    public final AddVehicleActivity activity;
    public final String url;

    public AddVehicleUrlCallback(AddVehicleActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        AddVehicleActivity addVehicleActivity = this.activity;
        String url = this.url;
        Boolean webSupported = (Boolean) obj;
        int i = AddVehicleActivity.DEFAULT_CODE;
        rg.i.e(addVehicleActivity, "this$0");
        rg.i.e(url, "$url");
        rg.i.d(webSupported, "started");
        // Only true goes on; false does nothing, so no client is installed and no page is loaded.
        if (webSupported.booleanValue()) {
            AdtsWebviewBinding adtsWebviewBinding = addVehicleActivity.binding;
            // A binding that is still null always ends in the throw, before any WebView setting
            // has changed.
            if (adtsWebviewBinding == null) {
                rg.i.l("binding");
                throw null;
            }
            WebView webView = (WebView) adtsWebviewBinding.webView;
            webView.getSettings().setJavaScriptEnabled(true);
            AdtsWebviewBinding adtsWebviewBinding2 = addVehicleActivity.binding;
            if (adtsWebviewBinding2 == null) {
                rg.i.l("binding");
                throw null;
            }
            WebView webView2 = (WebView) adtsWebviewBinding2.webView;
            // The client has to be in place before loadUrl so that its page-finished and history
            // hooks see this load and fill the vin field.
            webView2.setWebViewClient(new AddVehicleWebViewClient(addVehicleActivity));
            AdtsWebviewBinding adtsWebviewBinding3 = addVehicleActivity.binding;
            if (adtsWebviewBinding3 == null) {
                rg.i.l("binding");
                throw null;
            }
            ((WebView) adtsWebviewBinding3.webView).loadUrl(url);
        }
    }
}
