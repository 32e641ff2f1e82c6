/*
 * Lists the four EV notification kinds and turns a type string into one of them by exact match on
 * a constant's name, throwing IllegalArgumentException for anything else.
 */
package com.prireto.jaguar.feature.ev.notification.domain

enum class SyteNoType {
    EV_VEHICLE_BATTERY_FULLY_CHARGED,
    EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY,
    EV_VEHICLE_CHARGING_PLUG_REMOVED,
    EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "ev_vehicle_battery_fully_charged" or a padded
         * name throws; a nullable type from SyteNoSettingRaw must be null-checked before the call.
         */
        fun parse(
            inputString: String
        ): SyteNoType {
            return when (inputString) {
                EV_VEHICLE_BATTERY_FULLY_CHARGED.name -> EV_VEHICLE_BATTERY_FULLY_CHARGED
                EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY.name -> EV_VEHICLE_CHARGE_STOP_UNEXPECTEDLY
                EV_VEHICLE_CHARGING_PLUG_REMOVED.name -> EV_VEHICLE_CHARGING_PLUG_REMOVED
                EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL.name -> {
                    EV_VEHICLE_BATTERY_CANNOT_REACH_USER_DEFINED_CHARGE_LEVEL
                }
                else -> throw IllegalArgumentException("Undefined notification type. Input value: $inputString")
            }
        }
    }
}
