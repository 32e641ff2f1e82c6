/*
 * Swaps a null nickname for "" before calling c_2.g, so missing and empty nicknames compare alike;
 * VehicleListGroupingMapper uses it for completed vehicles.
 */
package vehiclelist;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

import java.util.Comparator;

public final class NullSafeNicknameComparator<T> implements Comparator<VehicleAttributes> {
    @Override
    public int compare(VehicleAttributes attrs1, VehicleAttributes attrs2) {
        String nickName1 = attrs1.getNickname() == null ? "" : attrs1.getNickname();
        String nickName2 = attrs2.getNickname() == null ? "" : attrs2.getNickname();
        return com.google.gson.internal.c_2.g(nickName1, nickName2);
    }
}
