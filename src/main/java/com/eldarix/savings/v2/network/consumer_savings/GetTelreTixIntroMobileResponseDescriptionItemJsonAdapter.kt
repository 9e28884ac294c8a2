/*
 * Reads and writes GetTelreTixIntroMobileResponseDescriptionItem as a JSON object with three
 * required string keys, all handled by one String adapter. fromJson gathers keys into locals,
 * skips unknown ones and builds the item after the object ends. toJson writes the keys in the same
 * order as options.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTelreTixIntroMobileResponseDescriptionItemJsonAdapter(moshi: Moshi) : JsonAdapter<GetTelreTixIntroMobileResponseDescriptionItem>() {
  /**
   * Indexes 0, 1 and 2 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

  /**
   * The capacity 67 equals the length of the appended text.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(GetTelreTixIntroMobileResponseDescriptionItem)") }

  override fun fromJson(reader: JsonReader): GetTelreTixIntroMobileResponseDescriptionItem {
    var icon: String? = null
    var title: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with unexpectedNull, while an absent key fails after
        // endObject with missingProperty; a repeated key keeps its last value.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> { // Unknown name, skip it.
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Given {"icon":"a","title":"b"}, this throws missingProperty for description.
    return GetTelreTixIntroMobileResponseDescriptionItem(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: GetTelreTixIntroMobileResponseDescriptionItem?
  ) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
