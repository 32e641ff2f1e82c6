package com.prireto.feature.peltevo.schedule.models

/**
 * Enum of the available types of targets that a Schedule can relate to.
 */
enum class TargetType(val type: String) {
    /**
     * Parcels store the constant name, so renaming it breaks reading.
     */
    CAR("CAR")
}
