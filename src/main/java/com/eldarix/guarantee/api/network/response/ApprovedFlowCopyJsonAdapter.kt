/*
 * Reads and writes ApprovedFlowCopy as a JSON object of six keys, and every value goes through one
 * shared AffirmPlainText adapter fetched from Moshi at construction. fromJson gathers each field
 * into a nullable local as keys arrive in any order. After endObject it checks all six and
 * constructs the object. toJson writes the keys back in the fixed order of the options list, so a
 * round trip can reorder keys but keeps their values.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApprovedFlowCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApprovedFlowCopy>() {
  
  /**
   * The position in this list is the value selectName returns, so the order must match when
   * branches 0 to 5 below; for example body_2 yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "header",
      "remaining_jaldelin_amount",
      "body_1",
      "body_2",
      "button_1",
      "button_2"
  )
  /**
   * One adapter serves all six fields because they share a type; header is only the name passed to
   * the lookup.
   */
  private val affirmPlainTextAdapter: JsonAdapter<AffirmPlainText> =
      moshi.adapter(AffirmPlainText::class.java, emptySet(), "header")

  override fun fromJson(reader: JsonReader): ApprovedFlowCopy {
    // The locals start as null so that, after the loop, an absent key can be told apart from one
    // that was read.
    var header: AffirmPlainText? = null
    var remainingJaldelinAmount: AffirmPlainText? = null
    var body1: AffirmPlainText? = null
    var body2: AffirmPlainText? = null
    var button1: AffirmPlainText? = null
    var button2: AffirmPlainText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with JSON null fails at once through unexpectedNull, which names both
          // the Kotlin property and the JSON key.
          header = affirmPlainTextAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("header", "header", reader)
        }

        1 -> {
          remainingJaldelinAmount =
              affirmPlainTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "remainingJaldelinAmount",
                  "remaining_jaldelin_amount", reader
              )
        }

        2 -> {
          body1 = affirmPlainTextAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body1", "body_1", reader)
        }

        3 -> {
          body2 = affirmPlainTextAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body2", "body_2", reader)
        }

        4 -> {
          button1 = affirmPlainTextAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("button1", "button_1", reader)
        }

        5 -> {
          button2 = affirmPlainTextAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("button2", "button_2", reader)
        }

        -1 -> {
          // Keys outside the six are consumed together with their values and ignored, which keeps
          // the reader aligned for the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in constructor-argument order, so if both body_1 and button_2 are absent the
    // error reports body1.
    return ApprovedFlowCopy(
        header
            ?: throw Util.missingProperty("header", "header", reader),
        remainingJaldelinAmount
            ?: throw Util.missingProperty("remainingJaldelinAmount", "remaining_jaldelin_amount", reader),
        body1
            ?: throw Util.missingProperty("body1", "body_1", reader),
        body2
            ?: throw Util.missingProperty("body2", "body_2", reader),
        button1
            ?: throw Util.missingProperty("button1", "button_1", reader),
        button2
            ?: throw Util.missingProperty("button2", "button_2", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApprovedFlowCopy?) {
    // A null value cannot be written as an object; callers that need a JSON null must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmPlainTextAdapter.toJson(writer, value_.header)
    writer.name("remaining_jaldelin_amount")
    affirmPlainTextAdapter.toJson(writer, value_.remainingJaldelinAmount)
    writer.name("body_1")
    affirmPlainTextAdapter.toJson(writer, value_.body1)
    writer.name("body_2")
    affirmPlainTextAdapter.toJson(writer, value_.body2)
    writer.name("button_1")
    affirmPlainTextAdapter.toJson(writer, value_.button1)
    writer.name("button_2")
    affirmPlainTextAdapter.toJson(writer, value_.button2)
    writer.endObject()
  }

  /**
   * 38 is the exact length of GeneratedJsonAdapter(ApprovedFlowCopy): 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ApprovedFlowCopy").append(')')
  }
}
