/*
 * Receives the result of the script that fills the page's vin field and discards it without acting
 * on the value.
 */
package app.adts;

import android.webkit.ValueCallback;

import com.prireto.jaguar.feature.adts.AddVehicleActivity;

public final class VinInjectCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
        int i = AddVehicleActivity.DEFAULT_CODE;
    }
}
