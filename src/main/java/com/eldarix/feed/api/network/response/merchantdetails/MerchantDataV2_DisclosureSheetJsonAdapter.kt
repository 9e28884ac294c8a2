/*
 * Converts MerchantDataV2.DisclosureSheet to and from a JSON object with three required string
 * keys: title, description and action_text. One String adapter serves all three. None of them has
 * a default, so fromJson needs no mask or reflection. It reads keys in any order, skips unknown
 * names, and throws after the object closes if any of the three is missing.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2.DisclosureSheet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDataV2_DisclosureSheetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisclosureSheet>() {
  /**
   * This index order is the contract for the 0, 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "action_text")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "title", "adapter(...)")

  override fun toJson(writer: JsonWriter, value_: DisclosureSheet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("action_text")
    stringAdapter.toJson(writer, value_.actionText)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): DisclosureSheet {
    var title: String? = null
    var description: String? = null
    var actionText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Each branch rejects an explicit JSON null at once; a repeated key replaces the earlier
        // value.
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> actionText = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actionText", "action_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if both title and description are absent the
    // error names title.
    return DisclosureSheet(title ?: throw Util.missingProperty("title", "title", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        actionText ?: throw Util.missingProperty("actionText", "action_text", reader))
  }

  /**
   * 52 matches the length of the resulting string.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.DisclosureSheet").append(')') }
}
