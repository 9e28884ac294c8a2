/*
 * Converts one activity filter to and from a JSON object with the keys title and value. Both are
 * required, non-null strings, read and written through a single String adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An [JsonAdapter] for [GetActivitiesFiltersMobileResponseFilter] objects.
 */
class GetActivitiesFiltersMobileResponseFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetActivitiesFiltersMobileResponseFilter>() {
  /**
   * The option indexes drive fromJson: 0 selects title and 1 selects value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "title", "adapter(...)")

  /**
   * 62 is the character count of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
      "GeneratedJsonAdapter(GetActivitiesFiltersMobileResponseFilter)", "toString(...)")

  /**
   * Keys may come in any order, and a repeated key keeps its last value. A JSON null throws
   * unexpectedNull at once, while an absent key throws missingProperty only after the object
   * closes. For example, {"title":"All"} fails with missingProperty for value.
   */
  override fun fromJson(reader: JsonReader): GetActivitiesFiltersMobileResponseFilter {
    var title: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetActivitiesFiltersMobileResponseFilter(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  /**
   * Writes title and then value, always in that order.
   */
  override fun toJson(writer: JsonWriter, value_: GetActivitiesFiltersMobileResponseFilter?) {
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
