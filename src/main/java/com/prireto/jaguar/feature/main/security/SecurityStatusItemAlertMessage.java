/*
 * Pairs each open-item vehicle alert type with the string resource that describes it in the
 * security overview. Callers read the alert type and description from each constant, since the
 * enum has no lookup of its own.
 */
package com.prireto.jaguar.feature.main.security;

import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public enum SecurityStatusItemAlertMessage {
    DOOR(VehicleAlertType.DOOR_OPEN, R.string.security_overview_door),
    WINDOW(VehicleAlertType.WINDOW_OPEN, R.string.security_overview_window),
    ROOF(VehicleAlertType.ROOF_OPEN, R.string.security_overview_roof),
    BOOT(VehicleAlertType.BOOT_OPEN, R.string.security_overview_boot),
    BONNET(VehicleAlertType.BONNET_OPEN, R.string.security_overview_bonnet),
    SUN_ROOF(VehicleAlertType.SUNROOF_OPEN, R.string.security_overview_sun_roof);

    private final VehicleAlertType vehicleAlert;
    /**
     * A string resource id, not text; it must be resolved through resources before display.
     */
    private final int description;

    SecurityStatusItemAlertMessage(VehicleAlertType vehicleAlert, int description) {
        this.vehicleAlert = vehicleAlert;
        this.description = description;
    }

    public int getDescription() {
        return description;
    }

    public VehicleAlertType getVehicleAlertItem() {
        return vehicleAlert;
    }
}
