/*
 * Carries an attachment as four required strings stored under the same JSON names; unlike the data
 * classes here, it has no generated equals or copy.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class AttachmentInfo(
    @Json(name = "message") val message: String,
    @Json(name = "externalUserId") val externalUserId: String,
    @Json(name = "type") val type: String,
    @Json(name = "data") val data: String
         )
