/*
 * Converts AdditionalInfo to and from JSON, handing the nested deviceProperties object to Moshi's
 * DeviceProperties adapter and the version name to its String adapter. Reading accepts keys in any
 * order and skips unknown ones, but fails on a missing or null required field. Writing emits both
 * keys in a fixed order.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdditionalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfo>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is deviceProperties, 1 is
     * appVersionName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceProperties",
            "appVersionName")

    private val devicePropertiesAdapter: JsonAdapter<DeviceProperties> =
            moshi.adapter(DeviceProperties::class.java, emptySet(), "deviceProperties")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "appVersionName")

    override fun fromJson(reader: JsonReader): AdditionalInfo {
        var deviceProperties: DeviceProperties? = null
        var appVersionName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the position of the key in options, or -1 for any other key; if a
            // key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> deviceProperties =
                        devicePropertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceProperties", "deviceProperties", reader)
                1 -> appVersionName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("appVersionName", "appVersionName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // nested unknown objects are passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, which turns into a missingProperty
        // error rather than a default value.
        return AdditionalInfo(deviceProperties ?:
                throw Util.missingProperty("deviceProperties", "deviceProperties", reader),
                appVersionName ?: throw Util.missingProperty("appVersionName", "appVersionName",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value: AdditionalInfo?) {
        // A null value is rejected outright; callers that need nullable output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("deviceProperties")
        devicePropertiesAdapter.toJson(writer, value.deviceProperties)
        writer.name("appVersionName")
        stringAdapter.toJson(writer, value.appVersionName)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AdditionalInfo").append(')')

    }
}
