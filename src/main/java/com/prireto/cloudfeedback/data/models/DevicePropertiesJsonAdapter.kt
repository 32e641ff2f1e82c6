/*
 * Converts DeviceProperties to and from a flat JSON object of five strings with one shared String
 * adapter. fromJson matches each key by its position in options, skips unknown keys, and keeps the
 * last value when a key repeats. A null value fails as soon as it is read. A missing key fails
 * only after the whole object has been consumed. toJson always writes all five keys in declaration
 * order.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DevicePropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceProperties>() {
    /**
     * Index 0 is os through 4 for buildNumber; reordering these names without changing the when
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("os", "osVersion",
            "deviceManufacturer", "deviceModel", "buildNumber")

    /**
     * All five fields reuse this String adapter, although it was requested under the os name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "os")

    override fun fromJson(reader: JsonReader): DeviceProperties {
        var os: String? = null
        var osVersion: String? = null
        var deviceManufacturer: String? = null
        var deviceModel: String? = null
        var buildNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"deviceModel":"X","os":"android"} selects 3, then 0, leaving osVersion,
            // deviceManufacturer and buildNumber null for the checks below.
            when (reader.selectName(options)) {
                0 -> os =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
                1 -> osVersion = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("osVersion", "osVersion", reader)
                2 -> deviceManufacturer = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceManufacturer", "deviceManufacturer", reader)
                3 -> deviceModel = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceModel", "deviceModel", reader)
                4 -> buildNumber = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("buildNumber", "buildNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in constructor order, so the example above would fail on osVersion,
        // the first missing one.
        return DeviceProperties(os ?: throw Util.missingProperty("os", "os", reader), osVersion ?:
        throw Util.missingProperty("osVersion", "osVersion", reader), deviceManufacturer ?:
        throw Util.missingProperty("deviceManufacturer", "deviceManufacturer", reader), deviceModel
                ?: throw Util.missingProperty("deviceModel", "deviceModel", reader), buildNumber ?:
        throw Util.missingProperty("buildNumber", "buildNumber", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeviceProperties?) {
        // Null input is rejected; nullable call sites must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Keys are always written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("os")
        stringAdapter.toJson(writer, value.os)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("deviceManufacturer")
        stringAdapter.toJson(writer, value.deviceManufacturer)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("buildNumber")
        stringAdapter.toJson(writer, value.buildNumber)
        writer.endObject()
    }

    /**
     * The builder's initial capacity of 38 only sizes the buffer; the result is
     * GeneratedJsonAdapter(DeviceProperties).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DeviceProperties").append(')')

    }
}
