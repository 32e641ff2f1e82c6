/*
 * Models a JSON object whose data key holds a list of entries, each with a required string id and
 * name.
 */
package com.prireto.cloudfeedback.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class UserInfoRaw(
    @Json(name = "data")
    val data: List<Data>
) {
    @JsonClass(generateAdapter = true)
    internal data class Data(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String
    )
}
