/*
 * Turns a guardian alert response, whose fields may all be absent, into a ViolationState.
 */
package com.prireto.jaguar.api.peltevo

import androidx.annotation.Keep
import jalvano.ViolationState
import json.JsonFieldName

@Keep
data class GuardianAlertResponse(
    @JsonFieldName("status")
    private val status: Status? = null,
    @JsonFieldName("created")
    private val created: String? = null,
    @JsonFieldName("violation")
    private val violation: String? = null
) {
    val alert: ViolationState
        get() {
            // Inactive when status is INACTIVE or either text field is null; a response with only
            // created set still counts as Inactive.
            return if (status == Status.INACTIVE || created == null || violation == null) {
                ViolationState.Inactive
            } else {
                ViolationState.Active(created = created, violation = violation)
            }
        }
}
