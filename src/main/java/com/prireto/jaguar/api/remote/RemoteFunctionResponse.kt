/*
 * Holds the result of a remote vehicle function request and classifies its status string against
 * four known values. The vin and customerServiceId fields default to empty, while the other fields
 * have no default.
 */
package com.prireto.jaguar.api.remote

import androidx.annotation.Keep
import k3.b_2

@Keep
data class RemoteFunctionResponse(
    @b_2("status") val status: String?,
    @b_2("vehicleId") val vin: String = "",
    @b_2("customerServiceId") val customerServiceId: String = "",
    @b_2("failureReason") val failureReason: String?,
    @b_2("failureDescription") val failureDescription: String?,
    @b_2("serviceType") val serviceType: String?
) {

    /**
     * Each check ignores case, so "failed" also counts as failure. A null status makes all four
     * checks false, as does any status outside the constants.
     */
    fun isFailure(): Boolean = FAILED.equals(status, true)
    fun isMessageDelivered(): Boolean = DELIVERED.equals(status, true)
    fun isStarted(): Boolean = STARTED.equals(status, true)
    fun isSuccess(): Boolean = SUCCESSFUL.equals(status, true)

    companion object {
        const val FAILED = "Failed"
        const val DELIVERED = "MessageDelivered"
        const val SUCCESSFUL = "Successful"
        const val STARTED = "Started"
    }
}
