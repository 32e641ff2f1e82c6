/*
 * Passes both VINs unchanged to c_2.g and returns its result; VehicleListGroupingMapper uses it to
 * order the PENDING group.
 */
package vehiclelist;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.Comparator;

/**
 * Compares {@link VehicleAttributes} by vin.
 */
public final class VinComparator<T> implements Comparator<VehicleAttributes> {
    @Override
    public int compare(VehicleAttributes attrs1, VehicleAttributes attrs2) {
        return com.google.gson.internal.c_2.g(attrs1.getVin(), attrs2.getVin());
    }
}
