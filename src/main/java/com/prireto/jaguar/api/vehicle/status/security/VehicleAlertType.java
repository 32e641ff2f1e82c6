package com.prireto.jaguar.api.vehicle.status.security;

/**
 * The security alerts a vehicle reports. The body alerts (doors, windows, boot, bonnet, roofs)
 * say something is open; the vehicle-state alerts say whether the engine runs, the vehicle is
 * unlocked, the alarm is unarmed or sounding.
 */
public enum VehicleAlertType
{
    DOOR_OPEN(false),
    WINDOW_OPEN(false),
    BOOT_OPEN(false),
    BONNET_OPEN(false),
    ROOF_OPEN(false),
    SUNROOF_OPEN(false),
    ENGINE_ON(true),
    VEHICLE_UNLOCKED(true),
    ALARM_UNARMED(true),
    VEHICLE_ALARM(true);

    private final boolean vehicleStateAlert;

    VehicleAlertType(boolean vehicleStateAlert)
    {
        this.vehicleStateAlert = vehicleStateAlert;
    }

    /**
     * The key the vehicle status response gives this alert under (matched ignoring case).
     */
    public String getName()
    {
        return name();
    }

    public boolean isVehicleStateAlert()
    {
        return vehicleStateAlert;
    }
}
