/*
 * Converts MessageInfo to and from a JSON object, mapping each of its ten properties to one key.
 * fromJson reads the object in one pass, matching each key against the options table and holding
 * values in local nullable variables. It builds the object only after the closing brace and fails
 * if any key was absent. toJson writes all ten keys in a fixed order through the same two field
 * adapters. The options and adapters are built once per instance from the Moshi passed in.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MessageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageInfo>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; for example, "market" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "brand",
        "externalUserId",
        "language",
        "market",
        "subject",
        "text",
        "type",
        "source",
        "additionalInformation")

    /**
     * One String adapter serves all nine string properties; "name" is simply the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val additionalInfoAdapter: JsonAdapter<AdditionalInfo> =
        moshi.adapter(AdditionalInfo::class.java, emptySet(), "additionalInfo")

    override fun toString(): String = "GeneratedJsonAdapter(MessageInfo)"

    /**
     * A key present with a JSON null fails at once with unexpectedNull. A key never seen leaves
     * its local variable null and fails after the loop with missingProperty. Both errors name the
     * Kotlin property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): MessageInfo {
        var name: String? = null
        var brand: String? = null
        var externalUserId: String? = null
        var language: String? = null
        var market: String? = null
        var subject: String? = null
        var text: String? = null
        var type: String? = null
        var source: String? = null
        var additionalInfo: AdditionalInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
                    "brand", reader)
                2 -> externalUserId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("externalUserId", "externalUserId", reader)
                3 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                    "language", reader)
                4 -> market = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("market",
                    "market", reader)
                5 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                    "subject", reader)
                6 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                7 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                8 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
                    "source", reader)
                // This is the only key whose JSON name differs from the property name, so errors
                // report both additionalInfo and additionalInformation.
                9 -> additionalInfo = additionalInfoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("additionalInfo", "additionalInformation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must run first;
                    // skipValue then discards the value whatever its shape, so unknown keys never
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the missing-property checks, so those checks run
        // only after every key has been seen.
        reader.endObject()
        return MessageInfo(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            externalUserId = externalUserId ?: throw Util.missingProperty("externalUserId",
                "externalUserId", reader),
            language = language ?: throw Util.missingProperty("language", "language", reader),
            market = market ?: throw Util.missingProperty("market", "market", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            additionalInfo = additionalInfo ?: throw Util.missingProperty("additionalInfo",
                "additionalInformation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Every property is non-null, so the output
        // always carries all ten keys.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("externalUserId")
        stringAdapter.toJson(writer, value.externalUserId)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("market")
        stringAdapter.toJson(writer, value.market)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("additionalInformation")
        additionalInfoAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }
}
