/*
 * Reads and writes a FlowCopy as a JSON object with five keys, each holding an AffirmCopy. One
 * shared delegate adapter handles all five values. fromJson matches each key by its index in
 * options, keeps each value in a nullable local and builds the object once the whole object is
 * read. toJson writes the same five keys in a fixed order.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteePfVerifyIncomeResponseData_FlowCopyJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfVerifyIncomeResponseData.FlowCopy>() {
  /**
   * The index of each name is the number selectName returns, and fromJson uses it as the branch
   * label; "field_prompt", for example, is 2, so reordering this list means renumbering the
   * branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of("title",
      "body", "field_prompt", "tooltip", "button_text")

  /**
   * All five properties have the same type, so one delegate serves them all.
   */
  val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): GuaranteePfVerifyIncomeResponseData.FlowCopy {
    // Each local stays null until its key is read, which lets the final check tell an absent key
    // from a present one; a repeated key overwrites the earlier value.
    var title: AffirmCopy? = null
    var body: AffirmCopy? = null
    var fieldPrompt: AffirmCopy? = null
    var tooltip: AffirmCopy? = null
    var buttonText: AffirmCopy? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key only fails after the
          // loop.
          title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
        }
        1 -> {
          body = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
              "body", reader)
        }
        2 -> {
          fieldPrompt = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldPrompt",
              "field_prompt", reader)
        }
        3 -> {
          tooltip = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltip",
              "tooltip", reader)
        }
        4 -> {
          buttonText = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
              "button_text", reader)
        }
        -1 -> {
          // selectName returns -1 for any name not in options, and both the name and its value
          // must be consumed to keep the reader aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null means its key never appeared, and the error names both the Kotlin
    // property and the JSON key, such as fieldPrompt and field_prompt.
    return GuaranteePfVerifyIncomeResponseData.FlowCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        fieldPrompt = fieldPrompt ?: throw Util.missingProperty("fieldPrompt", "field_prompt",
            reader),
        tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: GuaranteePfVerifyIncomeResponseData.FlowCopy?) {
    // A null value is rejected instead of written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written with their JSON names, so the output can be read back by fromJson.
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
   * The 66 only sets the builder's starting capacity.
   */
  override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("GuaranteePfVerifyIncomeResponseData.FlowCopy")
        append(')')
      }
}
