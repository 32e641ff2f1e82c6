/*
 * Orders InactiveVehicleInfo values by VIN, passing both VINs to c_2.g and returning its result.
 */
package app.vehicle;

import java.util.Comparator;

public final class VinComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast, so any other type throws ClassCastException.
        return com.google.gson.internal.c_2.g(((InactiveVehicleProvider.InactiveVehicleInfo) obj).vin,
                ((InactiveVehicleProvider.InactiveVehicleInfo) obj2).vin);
    }
}
