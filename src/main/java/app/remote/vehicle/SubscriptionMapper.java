/*
 * Maps a value to a result tied to the stored vin, chosen by kind. Kind 0 turns a subscription
 * result into either io.reactivex.o.g(TRUE) or io.reactivex.o.e with a SocketException2 holding
 * the vin. Kinds 1 and 2 pair the vin with a Boolean, and any other kind returns the vin itself.
 */
package app.remote.vehicle;

import com.prireto.jaguar.api.socket.ServiceMessageSubscriptionResult;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;

import app.changepassword.di.ValidPasswordPair;
import app.biometrics3.PinRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SubscriptionMapper implements Function {
    public final int kind;
    public final String vin;

    public SubscriptionMapper(String vin, int kind) {
        this.kind = kind;
        this.vin = vin;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                String subscribedVin = this.vin;
                // Only isSubscribed() decides the branch, and a false result carries the vin into
                // the exception.
                return ((ServiceMessageSubscriptionResult) object).isSubscribed() ? io.reactivex.o.g(Boolean.TRUE) : io.reactivex.o.e(new SocketException2(subscribedVin));
            case 1:
                return new ValidPasswordPair(this.vin, (Boolean) object);
            case 2:
                return new PinRepository.PinResult(this.vin, (Boolean) object);
            default:
                String activeVin = this.vin;
                VehicleStatus status = (VehicleStatus) object;
                rg.i.e(activeVin, "$activeVin");
                rg.i.e(status, "it");
                // The status is only passed to rg.i.e, and the vin comes back unchanged; "V1" in
                // gives "V1" out for any status.
                return activeVin;
        }
    }
}
