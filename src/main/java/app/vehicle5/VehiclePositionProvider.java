package app.vehicle5;

import com.prireto.jaguar.api.location.data.VehiclePosition;

import io.reactivex.Observable;

/**
 * Base of the active vehicle's position streams. Each subclass builds the stream in
 * observeVehiclePosition; getMaybe and observePosition hand that stream out.
 */
public abstract class VehiclePositionProvider {

    public abstract Observable<VehiclePosition> observeVehiclePosition();

    public final io.reactivex.i<VehiclePosition> getMaybe() {
        return io.reactivex.i.of(observeVehiclePosition());
    }

    public final Observable<VehiclePosition> observePosition() {
        return observeVehiclePosition();
    }
}
