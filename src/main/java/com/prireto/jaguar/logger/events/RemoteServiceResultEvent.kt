/*
 * Logger alert event for the result of a remote service request, usually built through the
 * companion factories, which use the ServiceType's name as the message. Gson writes the fields as
 * "success" and "message".
 */
package com.prireto.jaguar.logger.events

import androidx.annotation.Keep
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceType
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteServiceResultEvent(
        @SerializedName("success")
        private val isSuccess: Boolean,
        @SerializedName("message")
        private val message: String) : AlertEvent {

    override fun getType(): String
        = "remote_service"

    /**
     * For service X and failure name F, the details read "X F successful: false".
     */
    override fun getEventDetails(): String?
        = "$message successful: $isSuccess"

    companion object {

        fun ofSuccess(serviceType: ServiceType): RemoteServiceResultEvent {
            return RemoteServiceResultEvent(true, serviceType.name)
        }

        fun ofFailure(serviceType: ServiceType, failureName: String?): RemoteServiceResultEvent {
            // A null failureName becomes an empty string, which leaves a trailing space, as in "X
            // ".
            return RemoteServiceResultEvent(false, "${serviceType.name} ${failureName.orEmpty()}")
        }

        /** The failure event under the name its Java callers use (as ofFailure). */
        fun failure(serviceType: ServiceType, failureName: String?): RemoteServiceResultEvent =
            ofFailure(serviceType, failureName)

        /** The success event under the name its Java callers use (as ofSuccess). */
        fun success(serviceType: ServiceType): RemoteServiceResultEvent = ofSuccess(serviceType)
    }
}
