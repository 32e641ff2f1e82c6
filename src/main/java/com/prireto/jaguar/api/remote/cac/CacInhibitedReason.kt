/*
 * Lists seven inhibition reasons, with NONE declared after the six specific ones.
 */
package com.prireto.jaguar.api.remote.cac

enum class CacInhibitedReason {
    COMPLETED,
    SYSTEM_FAILURE,
    CRASH_EVENT,
    CYCLES_EXHAUSTED,
    CLIMATE_RUNNING,
    APERTURES_OPEN,
    NONE;
}
