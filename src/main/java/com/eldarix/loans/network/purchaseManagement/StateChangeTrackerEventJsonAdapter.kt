/*
 * Converts StateChangeTrackerEvent to and from JSON with Moshi. fromJson reads the name and
 * metadata itself and hands the nested data object to the StateChangeEventData adapter. It builds
 * the result after the closing brace. toJson writes the three members in the same order through
 * the same three adapters.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StateChangeTrackerEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StateChangeTrackerEvent>() {

  private val options = arrayOf(
    "name",
    "data",
    "metadata"
  ).let(JsonReader.Options::of)

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
  private val stateChangeEventDataAdapter =
    moshi.adapter<StateChangeEventData>(StateChangeEventData::class.java, emptySet(), "data")
  /**
   * Java reflection types carry no nullability, so the value type is plain String even though the
   * property allows null values.
   */
  private val nullableMapOfStringNullableStringAdapter =
    moshi.adapter<Map<String, String?>?>(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(),
      "metadata"
    )

  override fun fromJson(reader: JsonReader): StateChangeTrackerEvent {
    var name: String? = null
    var data: StateChangeEventData? = null
    var metadata: Map<String, String?>? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null on a required key throws unexpectedNull. An absent one throws
        // missingProperty after the loop. A later duplicate key overwrites an earlier one.
        0 -> name = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("name", "name", reader)
        // The nested object is parsed by the event data adapter, so its own required-field errors
        // are thrown from inside this call.
        1 -> data = stateChangeEventDataAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("data_", "data", reader)
        // metadata may be absent, null or an object; the first two both leave it null.
        2 -> metadata = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return StateChangeTrackerEvent(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      data = data ?: throw Util.missingProperty("data_", "data", reader),
      metadata = metadata
    )
  }

  override fun toJson(writer: JsonWriter, value_: StateChangeTrackerEvent?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("data")
    stateChangeEventDataAdapter.toJson(writer, value_.data)

    writer.name("metadata")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metadata)

    writer.endObject()
  }

  /**
   * 45 = 21 prefix characters + 23 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("StateChangeTrackerEvent").append(')') }
}
