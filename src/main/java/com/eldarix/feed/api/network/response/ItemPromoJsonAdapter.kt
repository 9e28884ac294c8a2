/*
 * Reads and writes ItemPromo as a JSON object with the string keys ala and tagline. fromJson
 * accepts the fields in any order, skips unknown keys, and throws on a null or absent value.
 * toJson writes both keys in a fixed order and rejects a null ItemPromo.
 */
package com.eldarix.feed.api.network.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemPromoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemPromo>() {
  /**
   * selectName returns the index in this list, 0 for ala and 1 for tagline, which the when
   * branches below rely on.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("ala", "tagline")

  /**
   * One String adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "asLowAsText")

  /**
   * The capacity of 31 equals the length of the appended text.
   */
  override fun toString(): String =
    buildString(31) { append("GeneratedJsonAdapter(ItemPromo)") }

  override fun fromJson(reader: JsonReader): ItemPromo {
    reader.beginObject()
    var asLowAsText: String? = null
    var disclosureText: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. A result of -1
      // means the name is not in options.
      when (reader.selectName(options)) {
        0 -> asLowAsText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asLowAsText", "ala",
            reader)
        1 -> disclosureText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureText",
            "tagline", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only after the whole object has been read. For example, {"ala":"x"}
    // fails on disclosureText.
    return ItemPromo(
        asLowAsText = asLowAsText ?: throw Util.missingProperty("asLowAsText", "ala", reader),
        disclosureText = disclosureText ?: throw Util.missingProperty("disclosureText", "tagline", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ItemPromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ala")
    stringAdapter.toJson(writer, value_.asLowAsText)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.disclosureText)
    writer.endObject()
  }
}
