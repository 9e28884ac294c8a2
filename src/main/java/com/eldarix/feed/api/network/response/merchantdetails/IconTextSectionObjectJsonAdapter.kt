/*
 * Converts IconTextSectionObject to and from JSON using Moshi's streaming API, with all three
 * properties required. Reading gathers icon, title and text into nullable locals and skips unknown
 * keys. It constructs the object once the JSON object ends, and text goes to an AffirmCopy adapter
 * obtained from Moshi at construction. Writing emits the keys in a fixed order.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IconTextSectionObjectJsonAdapter(moshi: Moshi) : JsonAdapter<IconTextSectionObject>() {
  /**
   * selectName returns 0 for icon, 1 for title and 2 for text, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "text")
  /**
   * This one adapter serves both icon and title.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "icon")
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "text")

  /**
   * 43 = a 21-character prefix + a 21-character class name + 1.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("IconTextSectionObject").append(')')
  }

  override fun fromJson(reader: JsonReader): IconTextSectionObject {
    var icon: String? = null
    var title: String? = null
    var text: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // A JSON null text throws immediately; a missing one throws below.
        2 -> text = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"icon":"pay_now","title":"T"} gets through the loop but throws missingProperty for
    // text.
    return IconTextSectionObject(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: IconTextSectionObject?) {
    // Null values are rejected; to write null, wrap this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    affirmCopyAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
