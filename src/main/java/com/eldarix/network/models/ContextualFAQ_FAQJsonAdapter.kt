/*
 * Converts a ContextualFAQ.FAQ to and from a JSON object whose "question" and "answer" keys are
 * both required, non-null strings. fromJson gathers the keys in any order and builds the FAQ only
 * after the object closes, while toJson writes both keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContextualFAQ_FAQJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContextualFAQ.FAQ>() {
  /**
   * selectName returns the position of the matched name in this list, so 0 means "question", 1
   * means "answer", and -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("question", "answer")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "question")

  public override fun toString(): String = "GeneratedJsonAdapter(ContextualFAQ.FAQ)"

  public override fun fromJson(reader: JsonReader): ContextualFAQ.FAQ {
    var question: String? = null
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, and if a key appears twice the last value
        // wins.
        0 -> question = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("question", "question", reader)
        1 -> answer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answer", "answer", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that raises a missing-property error
    // here.
    return ContextualFAQ.FAQ(
        question = question ?: throw Util.missingProperty("question", "question", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContextualFAQ.FAQ?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
