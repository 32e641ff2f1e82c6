/*
 * Reads and writes AttachmentInfo as a flat JSON object of four strings through one shared String
 * adapter. fromJson collects each known key into a nullable local and skips unknown keys. It then
 * builds the object only if all four were present and non-null. toJson writes message,
 * externalUserId, type and data in that order.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AttachmentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentInfo>() {
    /**
     * Positions 0 to 3 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "externalUserId",
            "type", "data")

    /**
     * This one String adapter serves all four fields, even though it was looked up under the
     * message name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): AttachmentInfo {
        var message: String? = null
        var externalUserId: String? = null
        var type: String? = null
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example,
            // {"type":"image","extra":1,"message":"m","externalUserId":"u","data":"d"} gives 2,
            // then -1 for extra, which is skipped, then 0, 1 and 3.
            when (reader.selectName(options)) {
                0 -> message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> externalUserId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("externalUserId", "externalUserId", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // An explicit JSON null throws here at once, while a missing key is caught only
                // after the loop; errors name the property data_ for the JSON key data.
                3 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order, so when several are absent the error names
        // the first of message, externalUserId, type, data.
        return AttachmentInfo(message ?: throw Util.missingProperty("message", "message", reader),
                externalUserId ?: throw Util.missingProperty("externalUserId", "externalUserId",
                        reader), type ?: throw Util.missingProperty("type", "type", reader), data ?:
        throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: AttachmentInfo?) {
        // Null is refused instead of being written as JSON null; use nullSafe() for nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("externalUserId")
        stringAdapter.toJson(writer, value.externalUserId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AttachmentInfo").append(')')

    }
}
