/*
 * A provider kept as one shared InstanceHolder instance that returns a new ClimateParser on each
 * get. VehicleStatusFactory uses INSTANCE as its infoSource.
 */
package app.vehicle4;

import app.vehicle4.ClimateParser;

public final class VehicleInfoProvider implements bg.b_2 {

    public final static class InstanceHolder {
        public final static VehicleInfoProvider INSTANCE =
                new VehicleInfoProvider();
    }

    @Override
    public Object get() {
        return new ClimateParser();
    }
}
