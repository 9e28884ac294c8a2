/*
 * Reads and writes MetadataBalancesItem as a JSON object with required title and value strings,
 * using one String adapter for both fields. Reading fills two nullable locals from the keys in any
 * order, then rejects the object if either is missing. Writing emits title, then value.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataBalancesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MetadataBalancesItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  /**
   * Serves both title and value; the "title" name passed to Moshi only labels the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(MetadataBalancesItem)") }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): MetadataBalancesItem {
    var title: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        // Errors here report the Kotlin name value__ together with the JSON key value.
        1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"title":"Cash"} the loop sets only title, so this throws missingProperty for value.
    return MetadataBalancesItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetadataBalancesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
