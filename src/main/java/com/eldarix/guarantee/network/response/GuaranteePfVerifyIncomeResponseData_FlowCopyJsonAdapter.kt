/*
 * Converts the income-verification flow copy between a JSON object with five copy entries and its
 * FlowCopy value. fromJson reads the object once, matches each key against a fixed options table,
 * and hands every value to one shared AffirmCopy adapter. It builds the result only after the
 * object closes, so any absent field can be detected. toJson writes the same five keys back
 * through that adapter in a fixed order, and neither method keeps state between calls.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfVerifyIncomeResponseData_FlowCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfVerifyIncomeResponseData.FlowCopy>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so the when branches below
   * (0 for title through 4 for button_text) must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "field_prompt",
      "tooltip", "button_text")

  /**
   * All five fields share the AffirmCopy type, so one adapter serves them all; the "title"
   * argument is only the property name Moshi uses in lookup error messages.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  override fun fromJson(
      reader: JsonReader,
  ): GuaranteePfVerifyIncomeResponseData.FlowCopy {
    // Locals start null so that after the loop null means the key never appeared, while a key
    // present with an explicit JSON null is rejected immediately in its branch.
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var fieldPrompt: AffirmCopy? = null
    var tooltip: AffirmCopy? = null
    var buttonText: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the option index, or -1 for a name not in the table; if a key repeats,
      // the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> body = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> fieldPrompt = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fieldPrompt", "field_prompt", reader)
        3 -> tooltip = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltip",
            "tooltip", reader)
        4 -> buttonText = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buttonText", "button_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are consumed so the reader lands on the next property; an
          // extra "id": 5 is therefore ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, so required fields are checked only here, and each failure
    // names both the Kotlin property and the JSON key, e.g. fieldPrompt and field_prompt.
    return GuaranteePfVerifyIncomeResponseData.FlowCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        fieldPrompt = fieldPrompt ?: throw Util.missingProperty("fieldPrompt", "field_prompt",
            reader),
        tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: GuaranteePfVerifyIncomeResponseData.FlowCopy?,
  ) {
    // This adapter cannot write JSON null for the whole value; callers that need that must wrap it
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("body")
    affirmCopyAdapter.toJson(writer, value_.body)
    writer.name("field_prompt")
    affirmCopyAdapter.toJson(writer, value_.fieldPrompt)
    writer.name("tooltip")
    affirmCopyAdapter.toJson(writer, value_.tooltip)
    writer.name("button_text")
    affirmCopyAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }

  /**
   * The capacity 66 matches the output exactly: 21 characters of prefix, 44 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("GuaranteePfVerifyIncomeResponseData.FlowCopy").
        append(')')
  }
}
