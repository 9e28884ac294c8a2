/*
 * Converts JSON objects keyed "ala" and "tagline" to and from ItemPromo, mapping them onto
 * asLowAsText and disclosureText. Reading walks the object once and skips unknown keys. It throws
 * if either key is missing or holds null. Writing emits both keys in a fixed order. One String
 * adapter from Moshi serves both fields.
 */
package com.eldarix.shopping.network.response.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemPromoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPromo>() {
  /**
   * The order of the names matters, because selectName returns the index of the matching name: 0
   * for "ala" and 1 for "tagline". It returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ala", "tagline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "asLowAsText")

  override fun fromJson(reader: JsonReader): ItemPromo {
    var asLowAsText: String? = null
    var disclosureText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> asLowAsText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asLowAsText", "ala",
            reader)
        1 -> disclosureText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureText",
            "tagline", reader)
      }
    }
    reader.endObject()
    // The required checks run only after the whole object is consumed, so a missing key is
    // reported only once the object is fully read.
    return ItemPromo(
        asLowAsText = asLowAsText ?: throw Util.missingProperty("asLowAsText", "ala", reader),
        disclosureText = disclosureText ?: throw Util.missingProperty("disclosureText", "tagline", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ItemPromo?) {
    // A null ItemPromo cannot be written directly; callers must use nullSafe() on this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ala")
    stringAdapter.toJson(writer, value.asLowAsText)
    writer.name("tagline")
    stringAdapter.toJson(writer, value.disclosureText)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ItemPromo)"
}
