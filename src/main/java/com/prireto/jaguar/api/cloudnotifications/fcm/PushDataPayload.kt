/*
 * This JSON model of a push payload has Kotlin names that differ from its JSON keys, for example
 * localizationKey maps to bodyLocalisationKey.
 */
package com.prireto.jaguar.api.cloudnotifications.fcm

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
internal data class PushDataPayload(
    @JsonFieldName("titleLocalizationKey")
    val titleLocalisationKey: String?,
    @JsonFieldName("localizationKey")
    val bodyLocalisationKey: String,
    @JsonFieldName("sound")
    val sound: String?,
    @JsonFieldName("app")
    val pushDetails: PushDetails
)
