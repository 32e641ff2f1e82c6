package com.prireto.jaguar.api.vehicle.status.belrevan

enum class EvBelrevanStatus {
    INACTIVE,
    IMMEDIATE,
    TIMED,
    UNKNOWN;

    /**
     * The empty companion lets extension functions be declared on
     * EvBelrevanStatus.Companion.
     */
    companion object
}
