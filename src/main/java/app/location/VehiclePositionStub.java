/*
 * VehiclePosition holding only vin; other arguments are empty strings or 0.0.
 */
package app.location;

import com.prireto.jaguar.api.location.data.VehiclePosition;

public final class VehiclePositionStub extends VehiclePosition {
    public VehiclePositionStub(String vin) {
        super(vin, "", "", "", "", 0.0d, 0.0d);
    }
}
