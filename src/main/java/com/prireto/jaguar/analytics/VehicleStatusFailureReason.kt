/*
 * Two fixed strings in value, neither of which has a CON_ prefix.
 */
package com.prireto.jaguar.analytics

enum class VehicleStatusFailureReason(val value: String) {
    CATEGORY("vehicle_status"),
    ACTION("vhs_validation_failed")
}
