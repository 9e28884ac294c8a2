/*
 * Converts GetTelmeTecMobileResponseCTAItem to and from a JSON object with the keys action_type
 * and title, using one shared String adapter for both. fromJson collects each field into a
 * nullable local while it scans the keys. It builds the item only after the object closes, so both
 * keys are required. toJson writes the two keys back in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetTelmeTecMobileResponseCTAItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetTelmeTecMobileResponseCTAItem>() {
  /**
   * The index order matters: selectName returns 0 for action_type and 1 for title, and these match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_type", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(")
      append("GetTelmeTecMobileResponseCTAItem")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetTelmeTecMobileResponseCTAItem {
    reader.beginObject()
    var actionType: String? = null
    var title: String? = null

    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped together with its value. A repeated key overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here with unexpectedNull, which is separate from the
        // absent-key check made after endObject.
        0 -> actionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionType",
            "action_type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        else -> continue
      }
    }
    reader.endObject()
    return GetTelmeTecMobileResponseCTAItem(
        actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: GetTelmeTecMobileResponseCTAItem?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_type")
    stringAdapter.toJson(writer, `value_`.actionType)
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.endObject()
  }
}
