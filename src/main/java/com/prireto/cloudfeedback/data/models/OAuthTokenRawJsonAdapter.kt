/*
 * Converts OAuthTokenRaw to and from a JSON object with the snake_case keys access_token and
 * expires_in, which map to the properties token and expiresIn. Parsing is a single pass that skips
 * unknown keys and then requires both values; writing emits both keys in that order.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OAuthTokenRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuthTokenRaw>() {
    /**
     * Positions 0 and 1 hold the JSON names, not the property names, and must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token",
        "expires_in")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "expiresIn")

    override fun toString(): String = "GeneratedJsonAdapter(OAuthTokenRaw)"

    override fun fromJson(reader: JsonReader): OAuthTokenRaw {
        var token: String? = null
        var expiresIn: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both forms: an explicit null gives unexpectedNull("token",
                // "access_token"). An absent key fails later through missingProperty instead.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "access_token", reader)
                1 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
                    "expires_in", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OAuthTokenRaw(
            token = token ?: throw Util.missingProperty("token", "access_token", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
        )
    }

    /**
     * A null value throws. The keys written are the JSON names, so the output reads back through
     * fromJson into the same properties.
     */
    override fun toJson(writer: JsonWriter, value: OAuthTokenRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.token)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }
}
