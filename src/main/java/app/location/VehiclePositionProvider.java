/*
 * Factory whose get() builds a new LocationDataHolder on every call; InstanceHolder keeps one
 * shared provider instance.
 */
package app.location;

import inject.Factory;

import com.prireto.jaguar.api.location.data.LocationDataHolder;

public final class VehiclePositionProvider implements Factory {

    public static final class InstanceHolder {

        public static final VehiclePositionProvider instance = new VehiclePositionProvider();
    }

    @Override
    public final Object get() {
        return new LocationDataHolder();
    }
}
