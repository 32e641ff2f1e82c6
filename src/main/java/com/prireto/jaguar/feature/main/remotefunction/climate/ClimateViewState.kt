/*
 * Sixteen states of a climate function: idle, start and stop requests with their delays and
 * outcomes, active, and conditions that block it.
 */
package com.prireto.jaguar.feature.main.remotefunction.climate

enum class ClimateViewState {
    IDLE,
    REQUESTING_TO_START,
    DELAYED_STARTING,
    LONG_DELAYED_STARTING,
    START_SUCCESSFUL,
    START_FAILED,
    ACTIVE,
    REQUESTING_TO_STOP,
    DELAYED_STOPPING,
    LONG_DELAYED_STOPPING,
    STOP_SUCCESSFUL,
    STOP_FAILED,
    CLIMATE_DISABLED,
    TRANSPORT_MODE_ENABLED,
    CHARGING_ENABLED,
    CAC_RUNNING
}
