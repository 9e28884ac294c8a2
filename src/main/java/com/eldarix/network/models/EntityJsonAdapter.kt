/*
 * Converts Entity to and from a JSON object with the keys type, start_index and end_index. Reading
 * walks the object's names once, matches each against a prebuilt options table, and hands values
 * to the String and Int adapters. Writing emits all three keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityJsonAdapter(moshi: Moshi) : JsonAdapter<Entity>() {
  /**
   * The order of names here fixes the indices 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "start_index",
      "end_index")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "_type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "startIndex")

  override fun fromJson(reader: JsonReader): Entity {
    reader.beginObject()
    var _type: String? = null
    var startIndex: Int? = null
    var endIndex: Int? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is only caught after the loop.
        0 -> _type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_type", "type",
            reader)
        1 -> startIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startIndex",
            "start_index", reader)
        2 -> endIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endIndex",
            "end_index", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the three keys is absent, this throws a missing-property error naming both the
    // Kotlin and the JSON names.
    return Entity(
        _type = _type ?: throw Util.missingProperty("_type", "type", reader),
        startIndex = startIndex ?: throw Util.missingProperty("startIndex", "start_index",
            reader),
        endIndex = endIndex ?: throw Util.missingProperty("endIndex", "end_index", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Entity?) {
    // Null cannot be written as an object, so callers must wrap the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_._type)
    writer.name("start_index")
    intAdapter.toJson(writer, value_.startIndex)
    writer.name("end_index")
    intAdapter.toJson(writer, value_.endIndex)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(Entity)")
  }
}
