/*
 * A provider kept as one shared InstanceHolder instance, whose get returns a new
 * VehicleStatusHelper object on each call.
 */
package app.vehicle4;

public final class VehicleStatusHelperProvider implements bg.b_2 {

    public final static class InstanceHolder {
        public final static VehicleStatusHelperProvider INSTANCE =
                new VehicleStatusHelperProvider();
    }

    @Override
    public Object get() {
        return new VehicleStatusHelper();
    }
}
