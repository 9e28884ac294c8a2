/*
 * Converts one JSON object with title and value keys into a
 * GetSetupAccountDetailsMobileResponseInfoItem and back. fromJson reads the keys in any order into
 * nullable locals and builds the item only once the object ends. toJson writes the two keys in a
 * fixed order.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADVICE: Functions, classes and properties in generated code should be considered private. */
@Suppress("RedundantVisibilityModifier", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
internal class GetSetupAccountDetailsMobileResponseInfoItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSetupAccountDetailsMobileResponseInfoItem>() {
  /**
   * Index 0 is title and index 1 is value, matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "title")

  override fun toString(): String =
      buildString(66) { append("GeneratedJsonAdapter(GetSetupAccountDetailsMobileResponseInfoItem)") }

  override fun fromJson(reader: JsonReader): GetSetupAccountDetailsMobileResponseInfoItem {
    var title: String? = null
    var value__: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here at once, while a key that is absent
        // fails later, when the item is built.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"Routing"} reaches this point with value__ still null, so it throws a
    // missing-property error that names value.
    return GetSetupAccountDetailsMobileResponseInfoItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSetupAccountDetailsMobileResponseInfoItem?) {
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
