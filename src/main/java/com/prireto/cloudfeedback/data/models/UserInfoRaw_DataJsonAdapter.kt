/*
 * Converts UserInfoRaw.Data to and from a JSON object with string fields "id" and "name". One
 * string adapter serves both fields. fromJson stores each field in a nullable local while looping
 * over names and skips unknown names. It throws if either field is JSON null or never appears, so
 * a Data is built only when both are present. toJson always writes id and then name.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserInfoRaw_DataJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoRaw.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(UserInfoRaw.Data)"

  override fun fromJson(reader: JsonReader): UserInfoRaw.Data {
    var id_: String? = null
    var name_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"7","x":1} skips "x" and ends the loop with name_ still null, so
    // missingProperty for "name" is thrown here.
    return UserInfoRaw.Data(
        id_ ?: throw Util.missingProperty("id", "id", reader),
        name_ ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserInfoRaw.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
