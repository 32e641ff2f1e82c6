/*
 * A provider kept as one shared InstanceHolder instance that returns a new VehicleStatusMarker on
 * each get. VehicleStatusFactory uses INSTANCE as its contactSource.
 */
package app.vehicle4;

import com.prireto.jaguar.api.vehicle.status.VehicleStatusMarker;

public final class VehicleStatusProvider implements bg.b_2 {

    public final static class InstanceHolder {
        public final static VehicleStatusProvider INSTANCE =
                new VehicleStatusProvider();
    }

    @Override
    public Object get() {
        return new VehicleStatusMarker();
    }
}
