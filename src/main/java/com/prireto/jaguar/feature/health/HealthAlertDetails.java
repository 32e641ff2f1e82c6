/*
 * Maps each VehicleHealthAlert to what the health screen needs to show it: an alert level, a
 * numeric order within that level, an icon, and title, subtitle and description string resources.
 * Callers turn an incoming alert into its entry with from(), then sort entries with
 * getComparator(). The comparator ranks by the level's own order value first and by this enum's
 * order value second. The order in which constants are declared plays no part in sorting, and two
 * entries whose two order values are both equal compare as 0.
 */
package com.prireto.jaguar.feature.health;

import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.feature.main.healthstatus.HealthAlertLevel;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.Comparator;

/**
 * Every constant is built from a distinct VehicleHealthAlert, so from() has exactly one match for
 * each alert listed here. Order values repeat freely, both within a level and across levels.
 */
public enum HealthAlertDetails {

	/**
	 * All exhaust-fluid entries use order 0, whatever their level. Among critical entries they
	 * therefore tie with EV_CHARGE_FAULT, and the sort alone cannot separate them.
	 */
	EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK(
			VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK,
		HealthAlertLevel.CRITICAL,
		0,
		R.drawable.ic_health_diesel_exhaust_fluid,
		R.string.health_exhaust_fluid_no_engine_restart_fill_def_tank_title,
		R.string.health_exhaust_fluid_no_engine_restart_fill_def_tank_subtitle,
		R.string.health_exhaust_fluid_no_engine_restart_fill_def_tank_description
	),
    EXHAUST_FLUID_NO_ENGINE_RESTART(
    		VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART,
        HealthAlertLevel.CRITICAL,
        0,
        R.drawable.ic_health_diesel_exhaust_fluid,
        R.string.health_exhaust_fluid_no_engine_restart_title,
        R.string.health_exhaust_fluid_no_engine_restart_subtitle,
        R.string.health_exhaust_fluid_no_engine_restart_description
    ),
	EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY(
			VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY,
			HealthAlertLevel.CRITICAL,
			0,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_no_engine_restart_incorrect_def_quality_title,
			R.string.health_exhaust_fluid_no_engine_restart_incorrect_def_quality_subtitle,
			R.string.health_exhaust_fluid_no_engine_restart_incorrect_def_quality_description
	),
	EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW(
			VehicleHealthAlert.EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_diesel_exhaust_fluid_low_title,
			R.string.health_exhaust_fluid_diesel_exhaust_fluid_low_subtitle,
			R.string.health_exhaust_fluid_diesel_exhaust_fluid_low_description
	),
	EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID(
			VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_title,
			R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_subtitle,
			R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_description
	),
	EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM(
			VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_no_restart_in_km_title,
			R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_no_restart_in_km_subtitle,
			R.string.health_exhaust_fluid_fill_diesel_exhaust_fluid_no_restart_in_km_description
	),
	EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM(
			VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_no_engine_restart_in_km_title,
			R.string.health_exhaust_fluid_no_engine_restart_in_km_subtitle,
			R.string.health_exhaust_fluid_no_engine_restart_in_km_description
	),
	EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK(
			VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_no_engine_restart_soon_fill_def_tank_title,
			R.string.health_exhaust_fluid_no_engine_restart_soon_fill_def_tank_subtitle,
			R.string.health_exhaust_fluid_no_engine_restart_soon_fill_def_tank_description
	),
	EXHAUST_FLUID_INCORRECT_DEF_FLUID(
			VehicleHealthAlert.EXHAUST_FLUID_INCORRECT_DEF_FLUID,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_incorrect_def_fluid_title,
			R.string.health_exhaust_fluid_incorrect_def_fluid_subtitle,
			R.string.health_exhaust_fluid_incorrect_def_fluid_description
	),
	EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY(
			VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_no_engine_restart_in_km_incorrect_def_quality_title,
			R.string.health_exhaust_fluid_no_engine_restart_in_km_incorrect_def_quality_subtitle,
			R.string.health_exhaust_fluid_no_engine_restart_in_km_incorrect_def_quality_description
	),
    /**
     * This is the normal-level counterpart of the exhaust-fluid alerts. With order 0 it ranks
     * before PARTICULATE_FILTER_NORMAL (1) and DISTANCE_TO_SERVICE_NO_ISSUES (2) among normal
     * entries.
     */
    EXHAUST_FLUID_NO_ISSUES(
            VehicleHealthAlert.EXHAUST_FLUID_NORMAL,
            HealthAlertLevel.NORMAL,
            0,
            R.drawable.ic_health_diesel_exhaust_fluid,
            R.string.health_exhaust_fluid_no_issues_title,
            R.string.health_exhaust_fluid_no_issues_subtitle,
            R.string.health_exhaust_fluid_no_issues_description
    ),
	EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY(
			VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_no_engine_restart_soon_incorrect_def_quality_title,
			R.string.health_exhaust_fluid_no_engine_restart_soon_incorrect_def_quality_subtitle,
			R.string.health_exhaust_fluid_no_engine_restart_soon_incorrect_def_quality_description
	),
	EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM(
			VehicleHealthAlert.EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM,
			HealthAlertLevel.WARNING,
			0/*Sub priority among all Exhaust fluid related alerts, 0 w.r.t. warnings*/,
			R.drawable.ic_health_diesel_exhaust_fluid,
			R.string.health_exhaust_fluid_def_malfunction_no_restart_in_km_title,
			R.string.health_exhaust_fluid_def_malfunction_no_restart_in_km_subtitle,
			R.string.health_exhaust_fluid_def_malfunction_no_restart_in_km_description
	),
    /**
     * The fully blocked filter is critical while the blocked one is a warning, so they fall into
     * different level groups even though both use order 1.
     */
    PARTICULATE_FILTER_FULLYBLOCKED(
    		VehicleHealthAlert.PARTICULATE_FILTER_FULLYBLOCKED,
        HealthAlertLevel.CRITICAL,
        1,
        R.drawable.ic_health_diesel_particulate_filter,
        R.string.health_particulate_filter_fullyblocked_title,
        R.string.health_particulate_filter_fullyblocked_subtitle,
        R.string.health_particulate_filter_fullyblocked_description
    ),
	PARTICULATE_FILTER_BLOCKED(
			VehicleHealthAlert.PARTICULATE_FILTER_BLOCKED,
			HealthAlertLevel.WARNING,
			1,
			R.drawable.ic_health_diesel_particulate_filter,
			R.string.health_particulate_filter_blocked_title,
			R.string.health_particulate_filter_blocked_subtitle,
			R.string.health_particulate_filter_blocked_description
	),
	PARTICULATE_FILTER_NORMAL(
			VehicleHealthAlert.PARTICULATE_FILTER_NORMAL,
			HealthAlertLevel.NORMAL,
			1,
			R.drawable.ic_health_diesel_particulate_filter,
			R.string.health_diesel_particulate_filter_no_issues_title,
			R.string.health_diesel_particulate_filter_no_issues_subtitle,
			R.string.health_diesel_particulate_filter_no_issues_description
	),
    COOLANT_LEVEL(
    		VehicleHealthAlert.COOLANT_LEVEL,
        HealthAlertLevel.CRITICAL,
        2,
        R.drawable.ic_health_coolant,
        R.string.health_coolant_level_title,
        R.string.health_coolant_level_subtitle,
        R.string.health_coolant_level_description
    ),
    BRAKE_FLUID_STATUS(
    		VehicleHealthAlert.BRAKE_FLUID_STATUS,
		HealthAlertLevel.CRITICAL,
		3/*priority 3 w.r.t. critical alerts*/,
		R.drawable.ic_health_brake_fluid,
		R.string.health_brake_fluid_status_title,
		R.string.health_brake_fluid_status_subtitle,
		R.string.health_brake_fluid_status_description
	),
    BRAKE_PAD_WEAR(
    		VehicleHealthAlert.BRAKE_PAD_WEAR,
        HealthAlertLevel.WARNING,
        4,
        R.drawable.ic_health_brake_pad_wear,
        R.string.health_brake_pad_wear_title,
        R.string.health_brake_pad_wear_subtitle,
        R.string.health_brake_pad_wear_description
    ),
    /**
     * This entry has order 4, the same as BRAKE_PAD_WEAR. The two never tie, though, because this
     * entry is critical and BRAKE_PAD_WEAR is a warning, so the level comparison decides first.
     */
    OIL_LEVEL_VERY_LOW(
    		VehicleHealthAlert.OIL_LEVEL_VERY_LOW,
        HealthAlertLevel.CRITICAL,
        4,
        R.drawable.ic_health_oil_level,
        R.string.health_oil_level_very_low_title,
        R.string.health_oil_level_very_low_subtitle,
        R.string.health_oil_level_very_low_description
    ),
    //Non-critical oil alerts have priority 6
	OIL_LEVEL_LOW(
			VehicleHealthAlert.OIL_LEVEL_LOW,
			HealthAlertLevel.WARNING,
			6,
			R.drawable.ic_health_oil_level,
			R.string.health_oil_level_low_title,
			R.string.health_oil_level_low_subtitle,
			R.string.health_oil_level_low_description
	),
	OIL_LEVEL_HIGH(
			VehicleHealthAlert.OIL_LEVEL_HIGH,
			HealthAlertLevel.WARNING,
			6,
			R.drawable.ic_health_oil_level,
			R.string.health_oil_level_high_title,
			R.string.health_oil_level_high_subtitle,
			R.string.health_oil_level_high_description
	),
	OIL_LEVEL_SENSOR_FAULT(
			VehicleHealthAlert.OIL_LEVEL_SENSOR_FAULT,
			HealthAlertLevel.WARNING,
			6,
			R.drawable.ic_health_oil_level,
			R.string.health_oil_level_sensor_fault_title,
			R.string.health_oil_level_sensor_fault_subtitle,
			R.string.health_oil_level_sensor_fault_description
	),
	/**
	 * Within warnings, order 2 puts tyre pressure ahead of the sensor-failure entry below (3).
	 * That entry also uses a different icon.
	 */
	TYRE_PRESSURE(
			VehicleHealthAlert.TYRE_PRESSURE,
			HealthAlertLevel.WARNING,
			2,
			R.drawable.ic_health_tyre_pressure,
			R.string.health_tyre_pressure_title,
			R.string.health_tyre_pressure_subtitle,
			R.string.health_tyre_pressure_description
	),
	TYRE_PRESS_SENSOR_FAIL(
			VehicleHealthAlert.TYRE_PRESS_SENSOR_FAIL,
			HealthAlertLevel.WARNING,
			3,
			R.drawable.ic_health_tyre,
			R.string.health_tyre_pressure_sensor_fail_title,
			R.string.health_tyre_pressure_sensor_fail_subtitle,
			R.string.health_tyre_pressure_sensor_fail_description
	),
    FUEL_LEVEL(
    		VehicleHealthAlert.FUEL_LEVEL,
        HealthAlertLevel.WARNING,
        7,
        R.drawable.ic_ev_range,
        R.string.health_fuel_level_title,
        R.string.health_fuel_level_subtitle,
        R.string.health_fuel_level_description
    ),
    DIST_TO_SERVICE_KM(
    		VehicleHealthAlert.DIST_TO_SERVICE_KM,
        HealthAlertLevel.WARNING,
        8,
        R.drawable.ic_health_service,
        R.string.health_dist_to_service_km_title,
        R.string.health_dist_to_service_km_subtitle,
        R.string.health_dist_to_service_km_description
    ),
    /**
     * Reuses the title string of DIST_TO_SERVICE_KM but has its own subtitle and description. It
     * shares level and order 8 with that entry, so the two compare equal.
     */
    DIST_TO_SERVICE_KM_0(
    		VehicleHealthAlert.DIST_TO_SERVICE_KM_0,
        HealthAlertLevel.WARNING,
        8,
        R.drawable.ic_health_service,
        R.string.health_dist_to_service_km_title,
        R.string.health_dist_to_service_km_0_subtitle,
        R.string.health_dist_to_service_km_0_description
    ),
    WASHER_FLUID_LEVEL(
    		VehicleHealthAlert.WASHER_FLUID_LEVEL,
        HealthAlertLevel.WARNING,
        9,
        R.drawable.ic_health_washer,
        R.string.health_washer_fluid_level_title,
        R.string.health_washer_fluid_level_subtitle,
        R.string.health_washer_fluid_level_description
    ),
	ENGINE_MALFUNCTION(
			VehicleHealthAlert.ENGINE_MALFUNCTION,
		HealthAlertLevel.WARNING,
		5,
		R.drawable.ic_health_engine,
		R.string.health_engine_malfunction_title,
		R.string.health_engine_malfunction_subtitle,
		R.string.health_engine_malfunction_description
	),
    /**
     * This is the only EV charge entry at critical level. The other charge entries are warnings
     * with orders 6, 16 and 19.
     */
    EV_CHARGE_FAULT(
    		VehicleHealthAlert.EV_CHARGE_FAULT,
        HealthAlertLevel.CRITICAL,
        0,
        R.drawable.ic_health_battery_charge_fault,
        R.string.health_battery_charging_fault_title,
        R.string.health_battery_charging_fault_subtitle,
        R.string.health_battery_charging_fault_description
    ),
	EV_CHARGE_INCOMPLETE(
			VehicleHealthAlert.EV_CHARGE_INCOMPLETE,
		HealthAlertLevel.WARNING,
		6,
		R.drawable.ic_health_battery_charge_incomplete,
		R.string.health_battery_charging_stopped_unexpectedly_title,
		R.string.health_battery_charging_stopped_unexpectedly_subtitle,
		R.string.health_battery_charging_stopped_unexpectedly_description
	),
    EV_CHARGE_INTERRUPTED(
    		VehicleHealthAlert.EV_CHARGE_INTERRUPTED,
        HealthAlertLevel.WARNING,
        16,
        R.drawable.ic_health_battery_charge_interrupted,
        R.string.health_battery_charging_cable_removed_title,
        R.string.health_battery_charging_cable_removed_subtitle,
        R.string.health_battery_charging_cable_removed_description
    ),
	EV_CANNOT_REACH_MAX_SOC(
			VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC,
		HealthAlertLevel.WARNING,
		19,
		R.drawable.ic_health_battery_cannot_reach_max_soc,
		R.string.health_battery_charge_level_unable_title,
		R.string.health_battery_charge_level_unable_subtitle,
		R.string.health_battery_charge_level_unable_description
	),
    /**
     * BATTERY_LOW_BEV and BATTERY_LOW_PHEV share all three text resources. They differ only in
     * icon and level: BEV is critical and PHEV is a warning, both with order 5.
     */
    BATTERY_LOW_BEV(
    		VehicleHealthAlert.BATTERY_LOW_BEV,
        HealthAlertLevel.CRITICAL,
        5,
        R.drawable.ic_health_battery_low_bev,
        R.string.health_battery_charge_level_low_title,
        R.string.health_battery_charge_level_low_subtitle,
        R.string.health_battery_charge_level_low_description
    ),
    BATTERY_LOW_PHEV(
    		VehicleHealthAlert.BATTERY_LOW_PHEV,
        HealthAlertLevel.WARNING,
        5,
        R.drawable.ic_health_battery_low_phev,
        R.string.health_battery_charge_level_low_title,
        R.string.health_battery_charge_level_low_subtitle,
        R.string.health_battery_charge_level_low_description
    ),
	BATTERY_STATUS_UNKNOWN(
			VehicleHealthAlert.BATTERY_STATUS_UNKNOWN,
        HealthAlertLevel.WARNING,
        18,
        R.drawable.ic_health_battery_status_unknown,
			R.string.health_battery_battery_status_unknown_title,
			R.string.health_battery_battery_status_unknown_subtitle,
        R.string.health_battery_battery_status_unknown_description
	),
    CHARGING_STATUS_UNKNOWN(
    		VehicleHealthAlert.CHARGING_STATUS_UNKNOWN,
        HealthAlertLevel.WARNING,
        17,
        R.drawable.ic_health_charge_status_unknown,
        R.string.health_battery_charging_status_unknown_title,
        R.string.health_battery_charging_status_unknown_subtitle,
        R.string.health_battery_charging_status_unknown_description
    ),
    /**
     * Ends the constant list. The semicolon separates the constants from the fields and methods
     * that every constant shares.
     */
    DISTANCE_TO_SERVICE_NO_ISSUES(
            VehicleHealthAlert.DIST_TO_SERVICE_KM_NORMAL,
            HealthAlertLevel.NORMAL,
            2,
            R.drawable.ic_health_service,
            R.string.health_service_no_issues_title,
            R.string.health_service_no_issues_subtitle,
            R.string.health_service_no_issues_description
    );

    /**
     * Key used by from() to find this entry, compared by reference.
     */
    private final VehicleHealthAlert vehicleHealthAlert;
    /**
     * Primary sort key: the comparator reads its getOrder(), not its declaration position.
     */
    private final HealthAlertLevel alertLevel;
    /**
     * Secondary sort key, compared only when two entries have equal level order values. A lower
     * number sorts earlier.
     */
    private final int order;
    /**
     * Drawable resource id shown beside the alert.
     */
    private final int iconId;
    private final int titleId;
    private final int subtitleId;
    /**
     * This is filled from the varargs constructor parameter. Every constant here passes exactly
     * one description id, so the array has length 1.
     */
    private final int[] descriptionIds;

    /**
     * The enum constructor only stores its arguments and does no validation. A null level would
     * surface later, when the comparator calls getOrder() on it.
     */
    HealthAlertDetails(
    		VehicleHealthAlert vehicleHealthAlert,
    		HealthAlertLevel alertLevel,
            int order,
            int iconId,
            int titleId,
            int subtitleId,
            int... descriptionIds
    ) {
        this.vehicleHealthAlert = vehicleHealthAlert;
        this.alertLevel = alertLevel;
        this.order = order;
        this.iconId = iconId;
        this.titleId = titleId;
        this.subtitleId = subtitleId;
        // Keeps the varargs array as given, one per constant, and never changes it afterwards.
        this.descriptionIds = descriptionIds;
    }

    public VehicleHealthAlert getVehicleHealthAlert() {
		return vehicleHealthAlert;
	}

    public HealthAlertLevel getAlertLevel() {
        return alertLevel;
    }

    /**
     * Returns the stored array itself rather than a copy, so callers must treat its contents as
     * read-only or every later reader sees the change.
     */
    public int[] getDescriptionIds() {
        return descriptionIds;
    }

    public int getIconId() {
        return iconId;
    }

    /**
     * Order within the alert level, as used by compareByLevelThenOrder.
     */
    public int getOrder() {
        return order;
    }

    public int getSubtitleId() {
        return subtitleId;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * This is the public entry point used by getComparator(). It delegates unchanged, so a
     * negative result means alert1 sorts before alert2.
     */
    public static int compareByPriority(HealthAlertDetails alert1, HealthAlertDetails alert2){
    	return compareByLevelThenOrder(alert1, alert2);
	}

    /**
     * Two-key comparison. Example: COOLANT_LEVEL (critical, 2) against BRAKE_FLUID_STATUS
     * (critical, 3) has equal level orders, so it falls through to Integer.compare(2, 3) = -1 and
     * coolant sorts first.
     */
    private static int compareByLevelThenOrder(
            HealthAlertDetails healthAlertDetails1,
            HealthAlertDetails healthAlertDetails2
    ) {
            // Integer.compare is used instead of subtraction so large or negative order values
            // cannot overflow the result.
            final int alertLevelCompare = Integer.compare(
                    healthAlertDetails1.getAlertLevel().getOrder(),
                    healthAlertDetails2.getAlertLevel().getOrder()
            );
            // Any difference in level decides the result outright. Order values are only
            // meaningful within one level, so critical order 0 and warning order 0 never tie.
            if (alertLevelCompare != 0) {
                return alertLevelCompare;
            }
            // This is reached only for equal level orders. Entries such as OIL_LEVEL_LOW and
            // OIL_LEVEL_HIGH (warning, 6) return 0 here, so their relative position depends on the
            // sort algorithm's stability.
            return Integer.compare(
                    healthAlertDetails1.getOrder(),
                    healthAlertDetails2.getOrder()
            );
	}

	/**
	 * Orders alerts by their alert level first and by their order within that level second.
	 */
	public static Comparator<HealthAlertDetails> getComparator(){
		// Each call returns a Comparator built from the method reference. Sorting a list with it
		// applies compareByPriority to each pair.
		return HealthAlertDetails::compareByPriority;
	}

	/**
	 * Linear lookup over all constants. The cost grows with the number of constants, which is
	 * small and fixed.
	 */
	public static HealthAlertDetails from(VehicleHealthAlert vehicleHealthAlert) {
		for (HealthAlertDetails details : HealthAlertDetails.values()) {
			// The == test is an identity comparison, which is correct for enum values. Passing
			// null never matches, because no constant holds a null alert.
			if (details.getVehicleHealthAlert() == vehicleHealthAlert) {
				return details;
			}
		}
		// Returned for null or for any VehicleHealthAlert that has no entry here, so callers must
		// check for null before reading the level or resources.
		return null;
	}
}
