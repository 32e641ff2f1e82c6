package com.prireto.jaguar.api.vehicle.status.health;

import com.prireto.jaguar.api.vehicle.VehicleType;

/**
 * Health alerts read from the vehicle status. Each alert says which drives it applies to:
 * combustion alerts (oil, exhaust fluid, particulate filter, fuel, engine) do not apply to a
 * battery electric vehicle, and charging and traction battery alerts do not apply to a combustion
 * vehicle.
 */
public enum VehicleHealthAlert {
    EV_CHARGE_INCOMPLETE(Applies.ELECTRIC),
    EV_CHARGE_INTERRUPTED(Applies.ELECTRIC),
    EV_BULK_CHARGE_COMPLETE(Applies.ELECTRIC),
    EV_CANNOT_REACH_MAX_SOC(Applies.ELECTRIC),
    EV_CANNOT_REACH_FULL_CHARGE(Applies.ELECTRIC),
    EV_CHARGE_COMPLETE(Applies.ELECTRIC),
    EV_CHARGE_FAULT(Applies.ELECTRIC),
    CHARGING_STATUS_UNKNOWN(Applies.ELECTRIC),
    BATTERY_STATUS_UNKNOWN(Applies.ELECTRIC),
    BATTERY_LOW(Applies.ELECTRIC),
    BATTERY_LOW_PHEV(Applies.PHEV_ONLY),
    BATTERY_LOW_BEV(Applies.BEV_ONLY),
    COOLANT_LEVEL(Applies.ALL),
    WASHER_FLUID_LEVEL(Applies.ALL),
    OIL_LEVEL_VERY_LOW(Applies.COMBUSTION),
    OIL_LEVEL_SENSOR_FAULT(Applies.COMBUSTION),
    OIL_LEVEL_LOW(Applies.COMBUSTION),
    OIL_LEVEL_HIGH(Applies.COMBUSTION),
    EXHAUST_FLUID_NORMAL(Applies.COMBUSTION),
    EXHAUST_FLUID_INCORRECT_DEF_FLUID(Applies.COMBUSTION),
    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK(Applies.COMBUSTION),
    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID(Applies.COMBUSTION),
    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM(Applies.COMBUSTION),
    EXHAUST_FLUID_NO_ENGINE_RESTART(Applies.COMBUSTION),
    EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM(Applies.COMBUSTION),
    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY(Applies.COMBUSTION),
    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY(Applies.COMBUSTION),
    EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY(Applies.COMBUSTION),
    EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK(Applies.COMBUSTION),
    EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW(Applies.COMBUSTION),
    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM(Applies.COMBUSTION),
    TYRE_PRESSURE(Applies.ALL),
    BRAKE_FLUID_STATUS(Applies.ALL),
    PARTICULATE_FILTER_NORMAL(Applies.COMBUSTION),
    PARTICULATE_FILTER_BLOCKED(Applies.COMBUSTION),
    PARTICULATE_FILTER_FULLYBLOCKED(Applies.COMBUSTION),
    ENGINE_MALFUNCTION(Applies.COMBUSTION),
    TYRE_PRESS_SENSOR_FAIL(Applies.ALL),
    FUEL_LEVEL(Applies.COMBUSTION),
    BRAKE_PAD_WEAR(Applies.ALL),
    DIST_TO_SERVICE_KM_0(Applies.ALL),
    DIST_TO_SERVICE_KM(Applies.ALL),
    DIST_TO_SERVICE_KM_NORMAL(Applies.ALL);

    private final Applies applies;

    VehicleHealthAlert(Applies applies) {
        this.applies = applies;
    }

    /** A diesel exhaust fluid alert. */
    public boolean isDEF() {
        return name().startsWith("EXHAUST_FLUID_");
    }

    /** A diesel particulate filter alert. */
    public boolean isDPF() {
        return name().startsWith("PARTICULATE_FILTER_");
    }

    /** The all-clear entry of an alert group, not a fault. */
    public boolean isNormal() {
        return this == EXHAUST_FLUID_NORMAL || this == PARTICULATE_FILTER_NORMAL || this == DIST_TO_SERVICE_KM_NORMAL;
    }

    public boolean isAlertValidForICE() {
        return applies == Applies.ALL || applies == Applies.COMBUSTION;
    }

    public boolean isAlertValidForPHEV() {
        return applies != Applies.BEV_ONLY;
    }

    public boolean isAlertValidForBEV() {
        return applies == Applies.ALL || applies == Applies.ELECTRIC || applies == Applies.BEV_ONLY;
    }

    public boolean isValidForVehicleType(VehicleType vehicleType) {
        switch (vehicleType) {
            case ICE:
                return isAlertValidForICE();
            case PHEV:
                return isAlertValidForPHEV();
            case BEV:
                return isAlertValidForBEV();
            default:
                return true;
        }
    }

    private enum Applies {
        ALL,
        COMBUSTION,
        ELECTRIC,
        PHEV_ONLY,
        BEV_ONLY
    }
}
