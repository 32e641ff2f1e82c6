/*
 * Holds one computed vehicle attribute as a nullable flag and a state string that isAvailable()
 * folds into a single answer.
 */
package com.prireto.jaguar.api.vehicle.vehicleAttributes

import androidx.annotation.Keep
import serialization.JsonFieldName

@Keep
data class ComputedValuesItem(
        @JsonFieldName("value")
        val value: Boolean? = false,
        @JsonFieldName("state")
        val state: String? = ""
) {
    fun isAvailable(): Boolean {
        // A null value counts as false, so only value true with state exactly "OK" yields true;
        // the default item yields false.
        val availableValue = value ?: false;
        return (availableValue) && state == "OK"
    }
}
