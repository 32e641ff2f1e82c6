/*
 * Converts a JSON object holding a "data" array to and from UserInfoRaw through Moshi. Reading
 * walks the object's names and hands the array to a list adapter taken from the shared Moshi
 * instance. Other names are skipped, and a null or absent "data" throws. Writing emits only the
 * "data" field.
 */
package com.prireto.cloudfeedback.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoRaw>() {
  /**
   * The position of each name is the index that selectName returns, so 0 means "data" and -1 means
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<UserInfoRaw.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UserInfoRaw.Data::class.java), emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(UserInfoRaw)"

  override fun fromJson(reader: JsonReader): UserInfoRaw {
    var data_: List<UserInfoRaw.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the caller's reader moves past this object.
    reader.endObject()
    return UserInfoRaw(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserInfoRaw?) {
    // A null value is rejected here, so callers that need nullable output must wrap the adapter as
    // the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
