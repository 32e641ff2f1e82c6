/*
 * Logger alert event for a remote service's status, sharing the "remote_service" type with
 * RemoteServiceResultEvent. The status and failure description default to null.
 */
package com.prireto.jaguar.logger.events

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoteServiceStatusEvent(
        @SerializedName("serviceName")
        private val serviceName: String,
        @SerializedName("status")
        private val status: String? = null,
        @SerializedName("failureDescription")
        private val failureDescription: String? = null
) : AlertEvent {

    override fun getType(): String
        = "remote_service"

    /**
     * Null fields are written as the text "null", for example "X null null".
     */
    override fun getEventDetails(): String?
        = "$serviceName $status $failureDescription"


    companion object
}
