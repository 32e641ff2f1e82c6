/*
 * Links the add-vehicle web page to the activity. Once a page finishes loading, it writes a value
 * from the activity's presenter into the page's element named 'vin'. On each history update, it
 * reads that element back by script. Both hooks reach the WebView through the activity's binding
 * field rather than the WebView argument, so binding must be set on the activity, and
 * onPageFinished also needs presenter. URL loading is never intercepted, so each navigation is
 * loaded by the WebView itself.
 */
package app.adts;

import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.AdtsWebviewBinding;

import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.jaguar.feature.adts.AddVehiclePresenter;

import org.json.JSONObject;

import text.Strings;

public final class AddVehicleWebViewClient extends WebViewClient {
    public final AddVehicleActivity activity;

    public AddVehicleWebViewClient(AddVehicleActivity addVehicleActivity) {
        this.activity = addVehicleActivity;
    }

    // Reads the page's 'vin' field first and only then forwards the history update.
    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        // evaluateJavascript reports back later, so the forwarded history update happens after
        // this method has already returned.
        AdtsWebviewBinding adtsWebviewBinding = this.activity.binding;
        if (adtsWebviewBinding != null) {
            ((WebView) adtsWebviewBinding.webView).evaluateJavascript("(function(){\nvar value = document.getElementsByName('vin')[0].value\nreturn value;\n})();", new ValueCallback() {
                @Override // android.webkit.ValueCallback
                public final void onReceiveValue(Object obj) {
                    // A null script result skips the superclass call, so this visit is not passed
                    // on at all.
                    if (((String) obj) != null) {
                        AddVehicleWebViewClient.super.doUpdateVisitedHistory(webView, url, isReload);
                    }
                }
            });
        } else {
            rg.i.l("binding");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        rg.i.e(webView, "view");
        rg.i.e(webResourceRequest, "request");
        // Returning false lets the WebView load every request itself, links to other hosts
        // included.
        return false;
    }

    // Writes the presenter's value, as a script string, into the page's 'vin' field once the page
    // has loaded.
    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        AddVehicleActivity addVehicleActivity = this.activity;
        AddVehiclePresenter addVehiclePresenter = addVehicleActivity.presenter;
        if (addVehiclePresenter != null) {
            // This returned value is what gets written into the field; a null value means no
            // script runs and the page is left as it is.
            String value = addVehiclePresenter.getCurrentUrl();
            if (value != null) {
                // JSONObject.quote wraps the value in double quotes and escapes quotes and
                // backslashes, so 1AB"2 becomes "1AB\"2" and stays one string literal inside the
                // script.
                AdtsWebviewBinding adtsWebviewBinding = addVehicleActivity.binding;
                if (adtsWebviewBinding != null) {
                    ((WebView) adtsWebviewBinding.webView).evaluateJavascript(Strings.c("(function(){\ndocument.getElementsByName('vin')[0].value = ", JSONObject.quote(value), "\nreturn 'complete';\n})();"), new VinInjectCallback());
                } else {
                    rg.i.l("binding");
                    throw null;
                }
            }
        } else {
            // Unlike a missing value, which is skipped quietly, a null presenter ends in a throw.
            rg.i.l("presenter");
            throw null;
        }
    }
}
