/*
 * Maps FrequencyItemValuesItem to and from a JSON object with required title and key strings,
 * sharing one String adapter from Moshi. fromJson skips unknown keys, keeps the last value of a
 * repeated key, and throws if either field is null or absent.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("Detekt.MagicNumber")
internal class FrequencyItemValuesItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FrequencyItemValuesItem>() {
  private val options = JsonReader.Options.of("title", "key")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The capacity 45 matches the label length: 21 prefix characters, 23 for the name and 1 closing
   * parenthesis.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun toString() = buildString(45) {
    append("GeneratedJsonAdapter(").append("FrequencyItemValuesItem").append(')')
  }

  override fun fromJson(reader: JsonReader): FrequencyItemValuesItem {
    var title: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before construction, so the reader moves past this object and is ready for
    // the next element when the list adapter in FrequencyItem calls it.
    reader.endObject()
    return FrequencyItemValuesItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FrequencyItemValuesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
