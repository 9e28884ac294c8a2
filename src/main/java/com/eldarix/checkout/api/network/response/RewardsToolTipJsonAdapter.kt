/*
 * Reads and writes RewardsToolTip as a JSON object with keys title and description, both handled
 * by a single AffirmCopy adapter taken from the supplied Moshi. Keys are matched in any order,
 * unknown ones are skipped, and the result is built after the object ends. Output always lists
 * title, then description.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsToolTipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsToolTip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  /**
   * Capacity 36 is the exact length of the result: 21 characters of prefix, 14 for RewardsToolTip
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RewardsToolTip").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsToolTip {
    var title: AffirmCopy? = null
    var description: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With input {"description": d, "title": t}, the loop sets description on index 1 before
      // title on index 0, so the order of arrival does not matter.
      when (reader.selectName(options)) {
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is absent, this fails with an exception naming the property, after the reader
    // has already consumed the whole object.
    return RewardsToolTip(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsToolTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("description")
    affirmCopyAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
