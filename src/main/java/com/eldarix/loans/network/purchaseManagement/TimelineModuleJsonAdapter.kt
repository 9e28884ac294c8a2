/*
 * Maps TimelineModule to a JSON object with a string "name" and a nested "data" object, which goes
 * to the TimelineData adapter obtained from Moshi. Both fields are required. fromJson reads keys
 * in any order and skips unknown ones; it rejects a null value as soon as it is read, and a
 * missing key once the object ends. toJson writes "name" then "data".
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * @JsonClass(generateAdapter = true)
 * data class TimelineModule(val name: String, val data: TimelineData)
 * ```
 *
 */
class TimelineModuleJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

  private val timelineDataAdapter: JsonAdapter<TimelineData> =
    MoshiAdapterLookup.adapterFor(moshi, TimelineData::class.java, "data", "adapter(...)")

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(TimelineModule)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): TimelineModule {
    reader.beginObject()
    var name: String? = null
    var data: TimelineData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Errors for this field report the property as "data_" and the JSON key as "data".
        1 -> data = timelineDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // Fails with missingProperty for whichever required key did not appear; a duplicated key keeps
    // its last value.
    val result = TimelineModule(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TimelineModule?) {
    // Null input is rejected rather than written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    timelineDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
