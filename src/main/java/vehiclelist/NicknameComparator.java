/*
 * Hands both raw nicknames, nulls included, to c_2.g and returns its result;
 * NullSafeNicknameComparator differs only by turning null into "" first.
 */
package vehiclelist;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.Comparator;

/**
 * Compares {@link VehicleAttributes} by nickname.
 */
public final class NicknameComparator<T> implements Comparator<VehicleAttributes> {
    @Override
    public int compare(VehicleAttributes attrs1, VehicleAttributes attrs2) {
        return com.google.gson.internal.c_2.g(attrs1.getNickname(), attrs2.getNickname());
    }
}
