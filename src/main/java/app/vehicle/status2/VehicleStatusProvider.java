/*
 * Provider whose get() builds a new VehicleStatusHelper on every call, with one shared provider in
 * SingletonHolder.
 */
package app.vehicle.status2;

public final class VehicleStatusProvider implements bg.b_2 {

    @Override
    public Object get() {
        return new VehicleStatusHelper();
    }

    // Holds the shared provider instance.
    public static final class SingletonHolder {
        public static final VehicleStatusProvider INSTANCE = new VehicleStatusProvider();
    }
}
