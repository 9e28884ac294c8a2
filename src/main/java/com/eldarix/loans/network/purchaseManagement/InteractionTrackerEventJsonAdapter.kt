/*
 * Converts InteractionTrackerEvent to and from a JSON object. It collects the fields in any order
 * into locals and builds the event only after the object closes. Three nested adapters, taken from
 * Moshi once at construction, handle the values. Name and data must be present and non-null, while
 * metadata may be absent or null.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InteractionTrackerEventJsonAdapter(moshi: Moshi) : JsonAdapter<InteractionTrackerEvent>() {
  /**
   * Indices follow this order (0 name, 1 data, 2 metadata) and match the when branches in
   * fromJson, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data", "metadata")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val interactionEventDataAdapter: JsonAdapter<InteractionEventData> =
      moshi.adapter(InteractionEventData::class.java, emptySet(), "data")
  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.javaObjectType), emptySet(), "metadata")

  /**
   * 45 is the label's exact length: 21 for the prefix, 23 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InteractionTrackerEvent").append(')') }

  override fun fromJson(reader: JsonReader): InteractionTrackerEvent {
    var name: String? = null
    var data: InteractionEventData? = null
    var metadata: Map<String, String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options give -1; both the name and its whole value are skipped, so unknown
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 ->
            data = interactionEventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                "data", reader)
        2 ->
            metadata = nullableMapOfStringNullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return InteractionTrackerEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        metadata = metadata
    )
  }

  override fun toJson(writer: JsonWriter, value_: InteractionTrackerEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    interactionEventDataAdapter.toJson(writer, value_.data)
    // A null metadata goes through the writer's null handling, so its key may be dropped when
    // nulls are not serialized.
    writer.name("metadata")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
