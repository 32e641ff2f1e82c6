/*
 * Turns backend status strings into EV climate states and decides which of those states count as
 * running climate. fromString compares the input with the exact companion constants and returns
 * one enum value, or UNKNOWN when nothing matches. isEvClimateRunning works from the enum value
 * alone. Enum names and backend strings are spelled differently, so a new state needs a constant,
 * a fromString branch and a decision in isEvClimateRunning.
 */
package com.prireto.jaguar.api.vehicle.status

enum class VehicleEVClimateState {
    UNKNOWN,
    OFF,
    PRECLIM_FINISHED,
    PRECLIM_FINISHED_PARTIAL_PRECON,
    PRECLIM,
    PRECLIM_VENT,
    PRECLIM_HEAT,
    PRECLIM_COOL,
    PRECLIM_VENT_AND_BATTERY_COOLING,
    PRECLIM_BATTERY_COOLING,
    PRECLIM_WITH_ENGINE_RUNNING,
    ENGINE_HEAT,
    FOH_IS_ACTIVE,
    STARTUP,
    CONTACTING,
    PRECLIM_INHIBITED_HV_POWER,
    PRECLIM_INHIBITED_SYSTEM_FAULT,
    PRECLIM_REQUIRES_ENGINE,
    PRECLIM_GRACE_PERIOD;

    companion object {
        /**
         * The backend strings are upper case with no separators, and matching is case-sensitive,
         * so "off" maps to UNKNOWN.
         */
        const val BACKEND_RESPONSE_OFF = "OFF"
        const val BACKEND_RESPONSE_PRECLIM = "PRECLIM"
        const val BACKEND_RESPONSE_PRECLIM_VENT = "PRECLIMVENT"
        const val BACKEND_RESPONSE_PRECLIM_HEAT = "PRECLIMHEAT"
        const val BACKEND_RESPONSE_PRECLIM_COOL = "PRECLIMCOOL"
        const val BACKEND_RESPONSE_PRECLIM_BATTERY_COOLING = "PRECLIMBATTERYCOOLING"
        const val BACKEND_RESPONSE_PRECLIM_VENT_AND_BATTERY_COOLING =
            "PRECLIMVENTANDBATTERYCOOLING"
        const val BACKEND_RESPONSE_PRECLIM_WITH_ENGINE_RUNNING = "PRECLIMWITHENGINERUNNING"
        const val BACKEND_RESPONSE_PRECLIM_FINISHED = "PRECLIMFINISHED"
        const val BACKEND_RESPONSE_PRECLIM_FINISHED_PARTIAL_PRECON =
            "PRECLIMFINISHEDPARTIALPRECON"
        const val BACKEND_RESPONSE_UNKNOWN = "UNKNOWN"
        const val BACKEND_RESPONSE_PRECLIM_INHIBITED_HV_POWER = "PRECLIMINHIBITEDHVPOWER"
        const val BACKEND_RESPONSE_PRECLIM_INHIBITED_SYSTEM_FAULT =
            "PRECLIMINHIBITEDSYSTEMFAULT"
        const val BACKEND_RESPONSE_PRECLIM_REQUIRES_ENGINE = "PRECLIMREQUIRESENGINE"
        const val BACKEND_RESPONSE_PRECLIM_GRACE_PERIOD = "PRECLIMGRACEPERIOD"
        const val BACKEND_RESPONSE_CONTACTING = "CONTACTING"
        /**
         * This string does not mirror the name of the FOH_IS_ACTIVE enum value.
         */
        const val BACKEND_RESPONSE_FOH_IS_ACTIVE = "FFHISACTIVE"
        const val BACKEND_RESPONSE_STARTUP = "STARTUP"
        const val BACKEND_RESPONSE_ENGINE_HEAT = "ENGINEHEAT"

        @JvmStatic
        fun fromString(stringValue: String): VehicleEVClimateState {
            // Each listed string maps to one state: "PRECLIMHEAT" gives PRECLIM_HEAT, while
            // "preclimheat" or "PRECLIM_HEAT" gives UNKNOWN.
            return when (stringValue) {
                BACKEND_RESPONSE_OFF -> OFF
                BACKEND_RESPONSE_PRECLIM -> PRECLIM
                BACKEND_RESPONSE_PRECLIM_VENT -> PRECLIM_VENT
                BACKEND_RESPONSE_PRECLIM_HEAT -> PRECLIM_HEAT
                BACKEND_RESPONSE_PRECLIM_COOL -> PRECLIM_COOL
                BACKEND_RESPONSE_PRECLIM_BATTERY_COOLING -> PRECLIM_BATTERY_COOLING
                BACKEND_RESPONSE_PRECLIM_VENT_AND_BATTERY_COOLING -> {
                    PRECLIM_VENT_AND_BATTERY_COOLING
                }
                BACKEND_RESPONSE_PRECLIM_WITH_ENGINE_RUNNING -> {
                    PRECLIM_WITH_ENGINE_RUNNING
                }
                BACKEND_RESPONSE_PRECLIM_FINISHED -> PRECLIM_FINISHED
                BACKEND_RESPONSE_PRECLIM_FINISHED_PARTIAL_PRECON -> {
                    PRECLIM_FINISHED_PARTIAL_PRECON
                }

                BACKEND_RESPONSE_PRECLIM_INHIBITED_HV_POWER -> {
                    PRECLIM_INHIBITED_HV_POWER
                }
                BACKEND_RESPONSE_PRECLIM_INHIBITED_SYSTEM_FAULT -> {
                    PRECLIM_INHIBITED_SYSTEM_FAULT
                }
                BACKEND_RESPONSE_PRECLIM_REQUIRES_ENGINE -> {
                    PRECLIM_REQUIRES_ENGINE
                }
                BACKEND_RESPONSE_PRECLIM_GRACE_PERIOD -> {
                    PRECLIM_GRACE_PERIOD
                }
                BACKEND_RESPONSE_CONTACTING -> {
                    CONTACTING
                }
                BACKEND_RESPONSE_FOH_IS_ACTIVE -> {
                    FOH_IS_ACTIVE
                }
                BACKEND_RESPONSE_STARTUP -> {
                    STARTUP
                }
                BACKEND_RESPONSE_ENGINE_HEAT -> {
                    ENGINE_HEAT
                }
                else -> {
                    // Unlisted strings end here, including BACKEND_RESPONSE_UNKNOWN, so parsing
                    // never throws on an unexpected value.
                    UNKNOWN
                }
            }
        }
    }

    /**
     * Active preconditioning, grace period, engine heat, FOH_IS_ACTIVE and STARTUP count as
     * running. Finished, OFF, inhibited, requires-engine, CONTACTING and UNKNOWN states do not.
     */
    fun isEvClimateRunning(): Boolean {
        // Because the when has an else branch, a newly added enum value returns false until it is
        // listed here.
        return when (this) {
            PRECLIM -> true
            PRECLIM_VENT -> true
            PRECLIM_HEAT -> true
            PRECLIM_COOL -> true
            PRECLIM_BATTERY_COOLING -> true
            PRECLIM_VENT_AND_BATTERY_COOLING -> true
            PRECLIM_WITH_ENGINE_RUNNING -> true
            // Both finished states are listed explicitly as not running, though the else branch
            // would give the same result.
            PRECLIM_FINISHED -> false
            PRECLIM_FINISHED_PARTIAL_PRECON -> false
            // The grace period counts as running, unlike the finished states.
            PRECLIM_GRACE_PERIOD -> true
            ENGINE_HEAT -> true
            FOH_IS_ACTIVE -> true
            STARTUP -> true
            else -> false
        }
    }

}
