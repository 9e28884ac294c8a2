/*
 * Maps FrequencyItem to and from a JSON object with required title and key strings and a required
 * values array. One String adapter serves both strings, and the list adapter passes each array
 * element to the adapter Moshi finds for FrequencyItemValuesItem, so a bad element fails the whole
 * parse. Fields may arrive in any order, and the object is built after the closing brace.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("Detekt.MagicNumber")
internal class FrequencyItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FrequencyItem>() {
  private val options = JsonReader.Options.of("title", "key", "values")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")
  /**
   * newParameterizedType builds the List<FrequencyItemValuesItem> type so Moshi can resolve a
   * collection adapter. The element class alone would not describe the array.
   */
  private val listOfFrequencyItemValuesItemAdapter: JsonAdapter<List<FrequencyItemValuesItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FrequencyItemValuesItem::class.java),
          emptySet(), "values")

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString() = buildString(35) {
    append("GeneratedJsonAdapter(").append("FrequencyItem").append(')')
  }

  override fun fromJson(reader: JsonReader): FrequencyItem {
    var title: String? = null
    var key: String? = null
    var values: List<FrequencyItemValuesItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // An empty array is accepted as an empty list; only a JSON null or a missing key throws.
        2 -> values = listOfFrequencyItemValuesItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("values", "values", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FrequencyItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FrequencyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("values")
    // The values are written as a JSON array in list order.
    listOfFrequencyItemValuesItemAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
