/*
 * Converts MapCarouselItemMetadata to and from a JSON object with the keys merchantName and
 * position. Reading walks the object once and matches each key against options to pick the String
 * or Int delegate adapter. The data class is built only after endObject, so a missing key or an
 * explicit null makes Moshi throw instead of falling back to a default. Writing emits both keys in
 * a fixed order.
 */
package com.eldarix.locationsearch.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MapCarouselItemMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MapCarouselItemMetadata>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("merchantName", "position")

  @JvmField
  public val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "merchantName")

  @JvmField
  public val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "position")

  public override fun fromJson(reader: JsonReader): MapCarouselItemMetadata {
    var merchantName: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one; -1 means the name is not in
      // options.
      when (reader.selectName(options)) {
        0 -> merchantName =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
                "merchantName", reader)
        1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MapCarouselItemMetadata(
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchantName",
            reader),
        position = position ?: throw Util.missingProperty("position", "position", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MapCarouselItemMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantName")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  /**
   * The capacity of 45 is the exact length of the result, 21 + 23 + 1 characters.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MapCarouselItemMetadata").append(')')
  }
}
