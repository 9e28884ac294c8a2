/*
 * Converts a ContextualFAQ.FAQ to and from a JSON object with two required string fields, question
 * and answer, using one String adapter from the given Moshi for both reading and writing.
 */
package com.eldarix.mobile.faq.network.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContextualFAQ_FAQJsonAdapter(moshi: Moshi) : JsonAdapter<ContextualFAQ.FAQ>() {
  private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "question")

  public override fun fromJson(reader: JsonReader): ContextualFAQ.FAQ {
    var question: String? = null
    var answer: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for question, 1 for answer and -1 for any other name, so field order
      // does not matter; a repeated name overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> question = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("question", "question", reader)

        1 -> answer = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("answer", "answer", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so an explicit null fails earlier
    // at its own name, while {"question":"Q"} reaches here and throws missingProperty for answer.
    return ContextualFAQ.FAQ(
        question = question ?: throw Util.missingProperty("question", "question", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContextualFAQ.FAQ?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    this.stringAdapter.toJson(writer, value_.question)
    writer.name("answer")
    this.stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ContextualFAQ.FAQ").append(')')
    }
}
