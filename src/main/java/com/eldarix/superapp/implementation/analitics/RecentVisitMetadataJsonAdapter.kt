/*
 * Converts RecentVisitMetadata to and from a JSON object with one required integer key, position;
 * any other keys are skipped on read.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecentVisitMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<RecentVisitMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("position")

  private val positionAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "position")

  override fun fromJson(reader: JsonReader): RecentVisitMetadata {
    val result: RecentVisitMetadata
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for position fails at once, while a repeated key keeps the last value read.
        0 -> {
          // position
          position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Copied to a val so the null check can smart-cast. {"x":1} fails here as missing position,
    // whereas {"position":3,"x":1} yields position 3.
    val localPosition = position
    result = if (localPosition == null) {
      throw Util.missingProperty("position", "position", reader)
    } else {
      RecentVisitMetadata(
          position = localPosition
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RecentVisitMetadata?) {
    // Rejects a null value instead of writing JSON null; callers that need nulls use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)

    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RecentVisitMetadata").append(')') }
}
