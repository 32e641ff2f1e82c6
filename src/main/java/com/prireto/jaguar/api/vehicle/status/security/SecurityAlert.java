/*
 * Holds one timestamped vehicle alert, built from a status response entry by matching the entry's
 * key to a VehicleAlertType name.
 */
package com.prireto.jaguar.api.vehicle.status.security;

import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus.AlertStatus;

public final class SecurityAlert
{
    public final VehicleAlertType type;
    /**
     * Status is mutable, and SecurityStatus.setLockState rewrites it in place.
     */
    public AlertStatus status;
    public String lastUpdatedTime;

    public SecurityAlert(VehicleAlertType type, AlertStatus status, String lastUpdatedTime)
    {
        this.type = type;
        this.status = status;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Returns null when no type name matches the key, ignoring case; an active entry becomes OPEN
     * and an inactive one CLOSE, never UNKNOWN.
     */
    public static SecurityAlert fromResponse(VehicleStatusResponse.VehicleAlertResponse vehicleAlert)
    {
        for(VehicleAlertType alertType : VehicleAlertType.values())
        {
            if(alertType.getName().equalsIgnoreCase(vehicleAlert.getKey()))
            {
                final AlertStatus status = vehicleAlert.isActive() ? AlertStatus.OPEN : AlertStatus.CLOSE;
                return new SecurityAlert(alertType, status, vehicleAlert.getLastUpdatedTime());
            }
        }
        return null;
    }
}
