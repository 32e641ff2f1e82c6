package locationdata;

import com.prireto.jaguar.api.location.data.VehiclePosition;

/**
 * A vehicle position that is only passed to live subscribers and never stored.
 */
public final class TransientVehiclePosition extends VehiclePosition {
    public TransientVehiclePosition(String vin, String timestamp, String street, String province, String formattedAddress, double latitude, double longitude) {
        super(vin, timestamp, street, province, formattedAddress, latitude, longitude);
    }
}
