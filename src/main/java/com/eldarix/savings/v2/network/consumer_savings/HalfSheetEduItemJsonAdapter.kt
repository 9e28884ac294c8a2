/*
 * Converts HalfSheetEduItem to and from a JSON object with three required string fields, all of
 * which go through one string adapter. fromJson skips unknown names and rejects an explicit null
 * at once. It reports a missing field only after endObject, so
 * {"title":"A","extra":1,"value":"B","description":"C"} yields HalfSheetEduItem("A","B","C").
 * toJson writes title, value and description in that order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HalfSheetEduItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HalfSheetEduItem>() {
  /**
   * Indices 0, 1 and 2 must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "value",
    "description",
  )
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * 38 is the character count of the literal text passed with it.
   */
  override fun toString() = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(HalfSheetEduItem)", "toString(...)")

  override fun fromJson(reader: JsonReader): HalfSheetEduItem {
    reader.beginObject()
    var title: String? = null
    var value_: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        }

        1 -> {
          // An error for this field names the property value__ and the JSON key value.
          value_ = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
        }

        2 -> {
          description = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        }

        else -> {}
      }
    }
    reader.endObject()
    return HalfSheetEduItem(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      value = value_ ?: throw Util.missingProperty("value__", "value", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: HalfSheetEduItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
