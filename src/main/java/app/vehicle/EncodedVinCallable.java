/*
 * Callable that turns a VIN into an encoded query value. The VIN is wrapped in a
 * VehiclesResponse.Vehicle and serialized to JSON with the parent's Gson. The JSON is then
 * Base64-encoded and finally URL-encoded as UTF-8.
 */
package app.vehicle;

import com.prireto.jaguar.api.vehicle.VehiclesResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.concurrent.Callable;

import rg.i;

public final class EncodedVinCallable implements Callable {
    public final AuthObservableSource parent;
    public final String vin;

    public EncodedVinCallable(AuthObservableSource parent, String vin) {
        this.parent = parent;
        this.vin = vin;
    }

    @Override
    public final Object call() throws UnsupportedEncodingException {
        AuthObservableSource source = this.parent;
        String vehicleVin = this.vin;
        i.e(source, "this$0");
        i.e(vehicleVin, "$vin");
        String vinJson = source.gson.toJson(new VehiclesResponse.Vehicle(vehicleVin));
        Base64.Encoder encoder = Base64.getEncoder();
        i.d(vinJson, "vinJson");
        byte[] bytes = vinJson.getBytes(fj.a_2.b);
        i.d(bytes, "this as java.lang.String).getBytes(charset)");
        // Base64 output is plain ASCII, so URL-encoding changes only its '+', '/' and '='
        // characters, into %2B, %2F and %3D.
        return URLEncoder.encode(encoder.encodeToString(bytes), "utf-8");
    }
}
