/*
 * Converts LoanMessage to and from a two-key JSON object with Moshi. fromJson reads keys in any
 * order and maps text and level to child adapters by their index in options. It skips unknown
 * keys. Both fields are required, so a JSON null throws at once and a missing key throws once the
 * object is closed. toJson writes text, then level.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanMessageJsonAdapter(moshi: Moshi) : JsonAdapter<LoanMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "level")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(
      AffirmCopy::class.java, emptySet(), "text")

  private val messageLevelAdapter: JsonAdapter<MessageLevel> = moshi.adapter(
      MessageLevel::class.java, emptySet(), "level")

  /**
   * 33 is the length of GeneratedJsonAdapter(LoanMessage): 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoanMessage").append(')') }

  override fun fromJson(reader: JsonReader): LoanMessage {
    var text: AffirmCopy? = null
    var level: MessageLevel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> level = messageLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
            "level", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoanMessage(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanMessage?) {
    // A null value is rejected rather than written as JSON null, so callers that need null output
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    affirmCopyAdapter.toJson(writer, value_.text)
    writer.name("level")
    messageLevelAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
