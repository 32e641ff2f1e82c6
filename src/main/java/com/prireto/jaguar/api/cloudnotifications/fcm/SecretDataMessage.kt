/*
 * This top-level JSON wrapper holds, under "app", the AppDetails that carry the secret.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
internal data class SecretDataMessage(
    @JsonFieldName("app")
    val appDetails: AppDetails
)
