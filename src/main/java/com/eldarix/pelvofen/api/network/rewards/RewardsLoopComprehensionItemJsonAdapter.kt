/*
 * Maps RewardsLoopComprehensionItem to and from a JSON object of three string fields. One String
 * adapter from Moshi serves title, description and icon alike. fromJson fills nullable locals as
 * keys arrive, skips unknown names, then checks each for presence after the object closes; toJson
 * writes the three names in declaration order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsLoopComprehensionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsLoopComprehensionItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "icon")

  /**
   * Reused for all three fields even though it was requested with the field name "title".
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RewardsLoopComprehensionItem").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsLoopComprehensionItem {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var icon: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null throws unexpectedNull naming both the property and the
        // JSON key; for example "icon": null fails here, not after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in title, description, icon order, so when several keys are missing the error
    // names only the first missing one in that order.
    return RewardsLoopComprehensionItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsLoopComprehensionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
