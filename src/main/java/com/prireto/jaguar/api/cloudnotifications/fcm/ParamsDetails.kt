/*
 * This JSON model holds the single secret string from the app params.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
internal data class ParamsDetails(
    @JsonFieldName("secret")
    val secret: String
)
