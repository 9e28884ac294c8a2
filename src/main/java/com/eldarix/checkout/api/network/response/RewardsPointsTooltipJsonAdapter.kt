/*
 * Reads and writes RewardsPointsTooltip as a JSON object, mapping the key button_text to
 * buttonText. Title and body both go through one shared AffirmCopy adapter from the supplied
 * Moshi. fromJson fills three nullable locals in whatever order the keys appear and skips unknown
 * keys. It constructs the tooltip only after endObject, while toJson writes title, body and
 * button_text in that order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardsPointsTooltipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsPointsTooltip>() {
  /**
   * selectName yields 0, 1 or 2 by position in this list, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "button_text")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      moshi.adapter(AffirmCopy::class.java, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buttonText")

  /**
   * Capacity 42 matches the result exactly: 21 characters of prefix, 20 for RewardsPointsTooltip
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RewardsPointsTooltip").append(')') }

  public override fun fromJson(reader: JsonReader): RewardsPointsTooltip {
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var buttonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value. A JSON null for any listed key fails immediately,
      // naming both the property and the JSON key.
      when (reader.selectName(options)) {
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> body = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText", "button_text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still unset here, such as button_text left out of the input, makes construction fail
    // with a missing-property error.
    return RewardsPointsTooltip(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RewardsPointsTooltip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("body")
    affirmCopyAdapter.toJson(writer, value_.body)
    writer.name("button_text")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }
}
