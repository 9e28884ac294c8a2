/*
 * Reads and writes TrackerEvent as a JSON object with a required string name and an optional
 * string-to-string map under data. The string adapter and the map adapter are obtained once, when
 * the adapter is constructed. fromJson matches each key by its index in options, and toJson always
 * writes both keys in the same order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class TrackerEventJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String>?> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), "data",
          "adapter(...)")

  override fun fromJson(reader: JsonReader): TrackerEvent {
    var name: String? = null
    var data: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Unlike name, data accepts a JSON null. A missing data key also leaves it null, so the
        // two cases can't be told apart after reading.
        1 -> data = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys and their values are skipped without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TrackerEvent(
      name =
          name ?: throw Util.missingProperty("name", "name", reader),
      data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerEvent?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The 34 passed here equals the length of the label string.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(TrackerEvent)", "toString(...)")}
