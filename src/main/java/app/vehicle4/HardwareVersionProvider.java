/*
 * A provider kept as one shared InstanceHolder instance. Each get call creates a new
 * VehicleHardwareVersion object.
 */
package app.vehicle4;

public final class HardwareVersionProvider implements bg.b_2 {

    public final static class InstanceHolder {
        public final static HardwareVersionProvider INSTANCE =
                new HardwareVersionProvider();
    }

    @Override
    public Object get() {
        return new VehicleHardwareVersion();
    }
}
