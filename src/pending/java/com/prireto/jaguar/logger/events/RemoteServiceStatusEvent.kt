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

    /**
     * Same type as RemoteServiceResultEvent, so type alone cannot tell them apart.
     */
    override val type: String
        get() = "remote_service"

    /**
     * Null fields print as "null", e.g. "name null null" when only serviceName is set.
     */
    override val eventDetails: String?
        get() = "$serviceName $status $failureDescription"


    companion object
}
