/*
 * Defines three fixed groups of opening alert types, which differ only in their roof entry, and a
 * comparator that sorts security status items by their order value.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import inject.Injectable;
import app.vehicle.security.SecurityStatusItem;

import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.BONNET_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.BOOT_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.DOOR_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.ROOF_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.SUNROOF_OPEN;
import static com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType.WINDOW_OPEN;

@Injectable
public final class SecurityAlertTypes
{
    /**
     * Arrays.asList gives fixed-size lists, so add or remove on these shared constants throws
     * UnsupportedOperationException.
     */
    public static final List<VehicleAlertType> openAlertTypes = Arrays.asList(
        DOOR_OPEN, WINDOW_OPEN, BONNET_OPEN, BOOT_OPEN, SUNROOF_OPEN
    );

    /**
     * The four body types plus ROOF_OPEN, where openAlertTypes has SUNROOF_OPEN instead.
     */
    public static final List<VehicleAlertType> doorAndRoofAlertTypes = Arrays.asList(
        DOOR_OPEN, WINDOW_OPEN, BONNET_OPEN, BOOT_OPEN, ROOF_OPEN
    );

    public static final List<VehicleAlertType> bodyAlertTypes = Arrays.asList(
        DOOR_OPEN, WINDOW_OPEN, BONNET_OPEN, BOOT_OPEN
    );

    public static final class OrderComparator implements Comparator<SecurityStatusItem>
    {
        @Override
        public final int compare(SecurityStatusItem item1, SecurityStatusItem item2)
        {
            // Sorts ascending by getOrder; items with equal order, such as the two status classes
            // that return 0, compare as 0.
            return Integer.compare(item1.getOrder(), item2.getOrder());
        }
    }
}
