/*
 * Converts OAuthToken to and from a JSON object whose keys match its property names. fromJson
 * collects both values in a single pass, skipping unknown keys, then requires both to be present.
 * toJson writes accessToken first, then expiresAt.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OAuthTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthToken>() {
    /**
     * Index order must match the fromJson branches: accessToken is 0 and expiresAt is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
        "expiresAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "expiresAt")

    override fun toString(): String = "GeneratedJsonAdapter(OAuthToken)"

    override fun fromJson(reader: JsonReader): OAuthToken {
        var accessToken: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessToken", "accessToken", reader)
                // An explicit JSON null throws unexpectedNull at once. This differs from a missing
                // key, which fails only after the loop.
                1 -> expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresAt", "expiresAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before building, so missing keys are checked only once every key
        // has been read.
        reader.endObject()
        return OAuthToken(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader)
        )
    }

    /**
     * A null value is rejected, so nullable tokens need nullSafe(). Both keys are always written,
     * accessToken first.
     */
    override fun toJson(writer: JsonWriter, value: OAuthToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }
}
