/*
 * Converts StoryV2TrackerMetadata to and from a JSON object with one required integer,
 * "module_id". The value is read and written through Moshi's adapter for the primitive int type.
 * fromJson skips unknown keys and throws if the value is null or absent. toJson rejects a null
 * value.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoryV2TrackerMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<StoryV2TrackerMetadata>() {

  private val options = JsonReader.Options.of("module_id")

  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "moduleId")

  /**
   * The capacity is 21 for "GeneratedJsonAdapter(", 22 for "StoryV2TrackerMetadata" and 1 for ")",
   * which is 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StoryV2TrackerMetadata")
      append(')')
    }


  override fun fromJson(reader: JsonReader): StoryV2TrackerMetadata {
    var moduleId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          moduleId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("moduleId", "module_id", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"other":1} skips the unknown key and then throws here, because "module_id"
    // never appeared.
    return StoryV2TrackerMetadata(moduleId ?:
        throw Util.missingProperty("moduleId", "module_id", reader))
  }

  override fun toJson(writer: JsonWriter, value_: StoryV2TrackerMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_id")
    intAdapter.toJson(writer, value_.moduleId)
    writer.endObject()
  }
}
