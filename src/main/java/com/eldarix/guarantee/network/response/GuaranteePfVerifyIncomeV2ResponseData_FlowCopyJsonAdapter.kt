/*
 * Converts the version-two flow copy between a JSON object with six AffirmCopy entries and its
 * FlowCopy value. fromJson reads each key once, maps it through the options table to a branch, and
 * decodes every value with one shared AffirmCopy adapter. Explicit nulls are rejected at once, and
 * absent keys are detected only after the object closes. toJson writes the six keys back in table
 * order through the same adapter.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuaranteePfVerifyIncomeV2ResponseData_FlowCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfVerifyIncomeV2ResponseData.FlowCopy>() {
  /**
   * Index order runs header 0, body 1, text_field_prompt 2, disclosure_text 3, skip_button 4 and
   * submit_button 5, and the when branches below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body",
      "text_field_prompt", "disclosure_text", "skip_button", "submit_button")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "header")

  override fun fromJson(
      reader: JsonReader,
  ): GuaranteePfVerifyIncomeV2ResponseData.FlowCopy {
    // A value still null after the loop means its key was absent, because a JSON null throws
    // inside its branch before assignment.
    var header: AffirmCopy? = null
    var body: AffirmCopy? = null
    var textFieldPrompt: AffirmCopy? = null
    var disclosureText: AffirmCopy? = null
    var skipButton: AffirmCopy? = null
    var submitButton: AffirmCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        1 -> body = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        2 -> textFieldPrompt = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "textFieldPrompt", "text_field_prompt", reader)
        3 -> disclosureText = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disclosureText", "disclosure_text", reader)
        4 -> skipButton = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "skipButton", "skip_button", reader)
        5 -> submitButton = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "submitButton", "submit_button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned with the next key;
          // unknown keys therefore never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object with only header and body fails at
    // textFieldPrompt, the first missing field.
    return GuaranteePfVerifyIncomeV2ResponseData.FlowCopy(
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        textFieldPrompt = textFieldPrompt ?: throw Util.missingProperty("textFieldPrompt", "text_field_prompt", reader),
        disclosureText = disclosureText ?: throw Util.missingProperty("disclosureText", "disclosure_text", reader),
        skipButton = skipButton ?: throw Util.missingProperty("skipButton", "skip_button", reader),
        submitButton = submitButton ?: throw Util.missingProperty("submitButton", "submit_button", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: GuaranteePfVerifyIncomeV2ResponseData.FlowCopy?,
  ) {
    // Writing an absent value needs a nullSafe() wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options-table order, so a decoded value serialises back with the
    // same six keys.
    writer.beginObject()
    writer.name("header")
    affirmCopyAdapter.toJson(writer, value_.header)
    writer.name("body")
    affirmCopyAdapter.toJson(writer, value_.body)
    writer.name("text_field_prompt")
    affirmCopyAdapter.toJson(writer, value_.textFieldPrompt)
    writer.name("disclosure_text")
    affirmCopyAdapter.toJson(writer, value_.disclosureText)
    writer.name("skip_button")
    affirmCopyAdapter.toJson(writer, value_.skipButton)
    writer.name("submit_button")
    affirmCopyAdapter.toJson(writer, value_.submitButton)
    writer.endObject()
  }

  /**
   * 68 is the exact output length: 21 prefix characters, 46 type-name characters and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(").append("GuaranteePfVerifyIncomeV2ResponseData.FlowCopy").
        append(')')
  }
}
