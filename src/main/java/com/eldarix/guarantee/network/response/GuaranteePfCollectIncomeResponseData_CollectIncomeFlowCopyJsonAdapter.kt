/*
 * Converts CollectIncomeFlowCopy to and from a JSON object with six required keys: header, body,
 * text_field_prompt, disclosure_text, skip_button and submit_button. All six hold the same
 * AffirmCopy type, so one AffirmCopy adapter from Moshi handles every read and write. While
 * scanning the object, fromJson stores each value in a nullable local. It builds the result only
 * after endObject, so the order of keys in the input does not matter. toJson writes the six keys
 * in that fixed order and rejects a null value.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GuaranteePfCollectIncomeResponseData_CollectIncomeFlowCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy>() {
  /**
   * The order of names sets the indexes that fromJson switches on: header is 0, and so on through
   * submit_button at 5. selectName gives -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body",
      "text_field_prompt", "disclosure_text", "skip_button", "submit_button")

  /**
   * All six properties share this adapter. Giving one property a different type would need a
   * separate adapter for it here.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi,
      AffirmCopy::class.java, "header", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(80,
      "GeneratedJsonAdapter(GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy)", "toString(...)")

  override fun fromJson(reader: JsonReader):
      GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy {
    var header_: AffirmCopy? = null
    var body: AffirmCopy? = null
    var textFieldPrompt: AffirmCopy? = null
    var disclosureText: AffirmCopy? = null
    var skipButton: AffirmCopy? = null
    var submitButton: AffirmCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header_ = affirmCopyAdapter.fromJson(reader)
          // Each branch rejects a null result from the AffirmCopy adapter at once, and the error
          // names the Kotlin property and JSON key of the field being read.
          if (header_ == null) {
            throw Util.unexpectedNull("header_", "header", reader)
          }
        }
        1 -> {
          body = affirmCopyAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        2 -> {
          textFieldPrompt = affirmCopyAdapter.fromJson(reader)
          if (textFieldPrompt == null) {
            throw Util.unexpectedNull("textFieldPrompt", "text_field_prompt", reader)
          }
          continue
        }
        3 -> {
          disclosureText = affirmCopyAdapter.fromJson(reader)
          if (disclosureText == null) {
            throw Util.unexpectedNull("disclosureText", "disclosure_text", reader)
          }
        }
        4 -> {
          skipButton = affirmCopyAdapter.fromJson(reader)
          if (skipButton == null) {
            throw Util.unexpectedNull("skipButton", "skip_button", reader)
          }
        }
        5 -> {
          submitButton = affirmCopyAdapter.fromJson(reader)
          if (submitButton == null) {
            throw Util.unexpectedNull("submitButton", "submit_button", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their whole values, including nested objects, so
          // extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in constructor order. An object holding only header and body
    // throws missingProperty for textFieldPrompt (text_field_prompt), even though four keys are
    // absent. A repeated key keeps its last value.
    return GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        textFieldPrompt = textFieldPrompt ?: throw Util.missingProperty("textFieldPrompt",
            "text_field_prompt", reader),
        disclosureText = disclosureText ?: throw Util.missingProperty("disclosureText",
            "disclosure_text", reader),
        skipButton = skipButton ?: throw Util.missingProperty("skipButton", "skip_button", reader),
        submitButton = submitButton ?: throw Util.missingProperty("submitButton", "submit_button",
            reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: GuaranteePfCollectIncomeResponseData.CollectIncomeFlowCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
}
