/*
 * This is an immutable JSON model of an "app" object whose params carry one secret. Only
 * eventTimestamp is nullable.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
internal data class AppDetails(
    @JsonFieldName("source")
    val source: String,
    @JsonFieldName("eventTimestamp")
    val eventTimestamp: String?,
    @JsonFieldName("params")
    val params: ParamsDetails,
    @JsonFieldName("serviceType")
    val serviceType: String,
    @JsonFieldName("version")
    val version: String
)
