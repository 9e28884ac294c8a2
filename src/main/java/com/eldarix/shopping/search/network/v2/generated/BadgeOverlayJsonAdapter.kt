/*
 * Converts BadgeOverlay to and from a JSON object with the keys category and icon_url. fromJson
 * matches keys by index, skips unknown ones and throws when either value is null or absent. toJson
 * rejects a null overlay and always writes both keys.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeOverlayJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BadgeOverlay>() {
  /**
   * Index 0 is category and 1 is icon_url; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "icon_url")

  private val categoryAdapter: JsonAdapter<BadgeOverlay.Category> =
      moshi.adapter(BadgeOverlay.Category::class.java, emptySet(), "category")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BadgeOverlay)") }

  override fun fromJson(reader: JsonReader): BadgeOverlay {
    var category: BadgeOverlay.Category? = null
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        // The error names both the Kotlin property iconUrl and the JSON key icon_url, since they
        // differ.
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key missing from the object throws here after the whole object has been read.
    return BadgeOverlay(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BadgeOverlay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
