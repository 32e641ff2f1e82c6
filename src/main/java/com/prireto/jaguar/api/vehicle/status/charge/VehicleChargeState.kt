/*
 * Turns raw charge method and charge state strings into VehicleChargeState values, and tells
 * whether a raw state counts as charging started or stopped. buildChargeState checks the cable
 * method first and passes the state to parseChargeState only for a wired connection.
 * handleChargeStatus skips the cable check and parses the state directly.
 */
package com.prireto.jaguar.api.vehicle.status.charge

enum class VehicleChargeState {
    NONE,
    CHARGING,
    INITIALISING,
    DELAY_INITIALIZATION,
    AVAILABLE_PAUSED,
    AVAILABLE_WAITING,
    CABLE_DISCONNECTED,
    CABLE_STATE_UNKNOWN,
    CHARGING_FAULT,
    CHARGING_STATUS_UNKNOWN,
    FULLY_CHARGED;

    companion object {
        @JvmStatic
        fun buildChargeState(chargeMethod: String, chargeState: String): VehicleChargeState {
            // Only "WIRED" uses chargeState; for example ("NOTCONNECTED", "CHARGING") yields
            // CABLE_DISCONNECTED, and any method not listed yields NONE.
            return when (chargeMethod) {
                "WIRED" -> parseChargeState(chargeState)
                "NOTCONNECTED" -> CABLE_DISCONNECTED
                "UNKNOWN" -> CABLE_STATE_UNKNOWN
                else -> NONE
            }
        }

        @JvmStatic
        fun handleChargeStatus(chargeState: String): VehicleChargeState = parseChargeState(chargeState)

        @JvmStatic
        fun isChargingStarted(chargeState: String): Boolean {
            // "FULLYCHARGED" and "BULKCHARGED" make both this and isChargingStopped return true.
            return when (chargeState) {
                "CHARGING", "FULLYCHARGED", "BULKCHARGED" -> true
                else -> false
            }
        }

        @JvmStatic
        fun isChargingStopped(chargeState: String): Boolean {
            return when (chargeState) {
                "PAUSED", "FAULT", "BULKCHARGED", "NOTCONNECTED", "FULLYCHARGED", "WAITINGTOCHARGE" -> true
                else -> false
            }
        }

        fun parseChargeState(chargeState: String): VehicleChargeState {
            // Matching is exact and case-sensitive, so "charging" yields NONE; "BULKCHARGED" and
            // "FULLYCHARGED" both map to FULLY_CHARGED.
            return when (chargeState) {
                "CHARGING" -> CHARGING
                "FULLYCHARGED" -> FULLY_CHARGED
                "PAUSED" -> AVAILABLE_PAUSED
                "NOTCONNECTED" -> CABLE_DISCONNECTED
                "INITIALIZATION" -> INITIALISING
                "DELAY_INITIALIZATION" -> DELAY_INITIALIZATION
                "FAULT" -> CHARGING_FAULT
                "UNKNOWN" -> CHARGING_STATUS_UNKNOWN
                "BULKCHARGED" -> FULLY_CHARGED
                "WAITINGTOCHARGE" -> AVAILABLE_WAITING
                else -> NONE
            }
        }
    }
}
