/*
 * This JSON model is the app block of PushDataPayload. Unlike AppDetails, it adds vin and a
 * nullable routingPath read from "routing", and its params are a nullable string map.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
internal data class PushDetails(
    @JsonFieldName("source")
    val source: String,
    @JsonFieldName("version")
    val version: String,
    @JsonFieldName("eventTimestamp")
    val eventTimestamp: String?,
    @JsonFieldName("vin")
    val vin: String,
    @JsonFieldName("serviceType")
    val serviceType: String,
    @JsonFieldName("routing")
    val routingPath: String?,
    @JsonFieldName("params")
    val params: Map<String, String>?
)
