/*
 * Translates each raw VehicleHealthAlert from the API into a display entry that holds a
 * HealthAlertLevel and a string resource for its message. Each constant keeps its alert, level and
 * message id in final fields that the constructor sets once. from() finds the entry for an alert
 * by scanning values() in declaration order, and returns null when no entry matches.
 * HealthAlertLevel.getHealthAlertMaxPriority uses from() and getAlertLevel() to return CRITICAL
 * when any mapped alert in a set is critical, and WARNING otherwise.
 */
package com.prireto.jaguar.feature.main.healthstatus;

import static com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel.CRITICAL;
import static com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel.WARNING;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

/**
 * An enum to map the APIs raw alert to resources. We need this class so we can translate the keys to human readable strings and map the
 * alerts to their corresponding {@link HealthAlertLevel}
 */
public enum HealthAlertMessage
{
    /**
     * The first three exhaust-fluid entries are CRITICAL and the rest of the group is WARNING.
     * Message ids are shared across levels, so the same text can appear on either background
     * colour.
     */
    EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK,
            CRITICAL,
            R.string.health_exhaust_fluid_home_page_critical_level
    ),

    EXHAUST_FLUID_NO_ENGINE_RESTART(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART,
            CRITICAL,
            R.string.health_exhaust_fluid_home_page_critical_level
    ),

    /**
     * This entry shares its quality-issue message with INCORRECT_DEF_FLUID and three other entries
     * further down. It is CRITICAL, while all of those are WARNING.
     */
    EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY,
            CRITICAL,
            R.string.health_exhaust_fluid_home_page_quality_issue
    ),

    EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW(
            VehicleHealthAlert.EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW,
            WARNING,
            R.string.health_exhaust_fluid_home_page_low_level
    ),

    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID(
            VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID,
            WARNING,
            R.string.health_exhaust_fluid_home_page_low_level
    ),

    EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM(
            VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM,
            WARNING,
            R.string.health_exhaust_fluid_home_page_low_level
    ),

    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM,
            WARNING,
            R.string.health_exhaust_fluid_home_page_low_level
    ),

    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK,
            WARNING,
            R.string.health_exhaust_fluid_home_page_low_level
    ),

    EXHAUST_FLUID_INCORRECT_DEF_FLUID(
            VehicleHealthAlert.EXHAUST_FLUID_INCORRECT_DEF_FLUID,
            WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue
    ),

    EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY,
            WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue
    ),

    EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY(
            VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY,
            WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue
    ),

    EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM(
            VehicleHealthAlert.EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM,
            WARNING,
            R.string.health_exhaust_fluid_home_page_quality_issue
    ),

    /**
     * The constant name does not match the API constant it wraps (FULLYBLOCKED). from() matches on
     * the stored alert, not on the enum name, so the two spellings need not agree.
     */
    PARTICULATE_FILTER_FULLY_BLOCKED(
            VehicleHealthAlert.PARTICULATE_FILTER_FULLYBLOCKED,
            CRITICAL,
            R.string.health_overview_particulate_filter_critical
    ),

    PARTICULATE_FILTER_BLOCKED(
            VehicleHealthAlert.PARTICULATE_FILTER_BLOCKED,
            WARNING,
            R.string.health_overview_particulate_filter_warning
    ),

    COOLANT_LEVEL(
            VehicleHealthAlert.COOLANT_LEVEL,
            CRITICAL,
            R.string.health_overview_coolant
    ),

    BRAKE_FLUID(
            VehicleHealthAlert.BRAKE_FLUID_STATUS,
            CRITICAL,
            R.string.health_overview_brake_fluid
    ),

    BRAKE_PAD(
            VehicleHealthAlert.BRAKE_PAD_WEAR,
            WARNING,
            R.string.health_overview_brake_pad
    ),

    OIL_LEVEL_VERY_LOW(
            VehicleHealthAlert.OIL_LEVEL_VERY_LOW,
            CRITICAL,
            R.string.health_overview_oil_very_low
    ),

    OIL_LEVEL_LOW(
            VehicleHealthAlert.OIL_LEVEL_LOW,
            WARNING,
            R.string.health_overview_oil_low
    ),

    OIL_LEVEL_HIGH(
            VehicleHealthAlert.OIL_LEVEL_HIGH,
            WARNING,
            R.string.health_overview_oil_high
    ),

    OIL_LEVEL_SENSOR_FAULT(
            VehicleHealthAlert.OIL_LEVEL_SENSOR_FAULT,
            WARNING,
            R.string.health_overview_oil_sensor_fault
    ),

    TYRE_PRESSURE(
            VehicleHealthAlert.TYRE_PRESSURE,
            WARNING,
            R.string.health_overview_tyre_pressure
    ),

    TYRE_PRESSURE_SENSOR(
            VehicleHealthAlert.TYRE_PRESS_SENSOR_FAIL,
            WARNING,
            R.string.health_overview_tyre_pressure_sensor
    ),

    FUEL_LEVEL(
            VehicleHealthAlert.FUEL_LEVEL,
            WARNING,
            R.string.health_overview_fuel
    ),

    /**
     * The zero-distance case has its own entry and message, separate from the general
     * distance-to-service alert. Both are WARNING.
     */
    DIST_TO_SERVICE_KM(
            VehicleHealthAlert.DIST_TO_SERVICE_KM,
            WARNING,
            R.string.health_overview_distance_to_service
    ),

    DIST_TO_SERVICE_KM_0(
            VehicleHealthAlert.DIST_TO_SERVICE_KM_0,
            WARNING,
            R.string.health_overview_distance_to_service_0
    ),

    WASHER_FLUID_LEVEL(
            VehicleHealthAlert.WASHER_FLUID_LEVEL,
            WARNING,
            R.string.health_overview_washer
    ),

    ENGINE_MALFUNCTION(
            VehicleHealthAlert.ENGINE_MALFUNCTION,
            WARNING,
            R.string.health_overview_engine_malfunction
    ),

    EV_CHARGE_FAULT(
            VehicleHealthAlert.EV_CHARGE_FAULT,
            CRITICAL,
            R.string.health_battery_home_page_battery_charging_fault
    ),

    EV_CHARGE_INCOMPLETE(
            VehicleHealthAlert.EV_CHARGE_INCOMPLETE,
            WARNING,
            R.string.health_battery_home_page_charging_stopped_unexpectedly
    ),

    EV_CHARGE_INTERRUPTED(
            VehicleHealthAlert.EV_CHARGE_INTERRUPTED,
            WARNING,
            R.string.health_battery_home_page_charging_cable_removed
    ),

    EV_CANNOT_REACH_MAX_SOC(
            VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC,
            WARNING,
            R.string.health_battery_home_page_charge_level_unable
    ),

    /**
     * Low-battery alerts for BEV and PHEV use the same message but differ in level: BEV is
     * CRITICAL and PHEV is only WARNING.
     */
    BATTERY_LOW_BEV(
            VehicleHealthAlert.BATTERY_LOW_BEV,
            CRITICAL,
            R.string.health_battery_home_page_charge_level_low
    ),

    BATTERY_LOW_PHEV(
            VehicleHealthAlert.BATTERY_LOW_PHEV,
            WARNING,
            R.string.health_battery_home_page_charge_level_low
    ),

    BATTERY_STATUS_UNKNOWN(
            VehicleHealthAlert.BATTERY_STATUS_UNKNOWN,
            WARNING,
            R.string.health_battery_home_page_battery_status_unknown
    ),

    CHARGING_STATUS_UNKNOWN(
            VehicleHealthAlert.CHARGING_STATUS_UNKNOWN,
            WARNING,
            R.string.health_battery_home_page_charging_status_unknown
    );

    /**
     * This is the key that from() compares against. If two entries held the same alert, from()
     * would always return the one declared first.
     */
    private final VehicleHealthAlert vehicleHealthAlert;

    /**
     * Every entry in this enum is either CRITICAL or WARNING; INFO and NORMAL are never assigned
     * here.
     */
    private final HealthAlertLevel alertLevel;

    /**
     * Android string resource shown as the alert's text. Several entries reuse the same id.
     */
    @StringRes
    private final int messageId;

    HealthAlertMessage(final VehicleHealthAlert vehicleHealthAlert,
            final HealthAlertLevel alertLevel,
            @StringRes final int messageId)
    {
        this.vehicleHealthAlert = vehicleHealthAlert;
        this.alertLevel = alertLevel;
        this.messageId = messageId;
    }

    @Nullable
    public static HealthAlertMessage from(final VehicleHealthAlert vehicleHealthAlert)
    {
        // Linear scan over all 36 entries in declaration order. values() builds a new array on
        // each call, so every lookup allocates one.
        for (final HealthAlertMessage healthAlertMessage : values())
        {
            // Compares by reference with ==, and the first entry whose stored alert is the same
            // object wins.
            if (healthAlertMessage.getVehicleHealthAlert() == vehicleHealthAlert)
            {
                return healthAlertMessage;
            }
        }

        // Reached when no entry maps the alert, so callers must handle null.
        // getHealthAlertMaxPriority skips such alerts, so they can never raise its result to
        // CRITICAL.
        return null;
    }

    /**
     * Read by HealthAlertLevel.getHealthAlertMaxPriority to decide whether any alert in a set is
     * CRITICAL.
     */
    public HealthAlertLevel getAlertLevel()
    {
        return alertLevel;
    }

    /**
     * Returns the resource id rather than the text; resolve it through a Context before
     * displaying.
     */
    @StringRes
    public int getMessageId()
    {
        return messageId;
    }

    /**
     * Exposes the key that from() matches on.
     */
    public VehicleHealthAlert getVehicleHealthAlert()
    {
        return vehicleHealthAlert;
    }
}
