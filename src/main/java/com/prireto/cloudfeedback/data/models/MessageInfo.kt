/*
 * Holds a message as nine required strings plus a required AdditionalInfo. Each @Json annotation
 * fixes the JSON key, and additionalInfo is read and written under the key additionalInformation.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class MessageInfo(
    @Json(name = "name")
    val name: String,
    @Json(name = "brand")
    val brand: String,
    @Json(name = "externalUserId")
    val externalUserId: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "market")
    val market: String,
    @Json(name = "subject")
    val subject: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "source")
    val source: String,
    @Json(name = "additionalInformation")
    val additionalInfo: AdditionalInfo
)
