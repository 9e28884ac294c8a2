/*
 * Converts a SubmitKbaAnswersRequest to and from a JSON object whose only key, "answers", holds
 * the answer list. Each list element is handled by the list adapter resolved from Moshi. Reading
 * skips unknown keys, and a missing or null "answers" stops parsing with a JsonDataException.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SubmitKbaAnswersRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitKbaAnswersRequest>() {

  /**
   * selectName returns 0 for "answers" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answers")

  /**
   * The list type is built from List and KbaRequestAnswer with no qualifier annotations; the name
   * "kbaRequestAnswers" only labels the adapter in Moshi's error messages.
   */
  private val listOfKbaRequestAnswerAdapter: JsonAdapter<List<SubmitKbaAnswersRequest.KbaRequestAnswer>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        SubmitKbaAnswersRequest.KbaRequestAnswer::class.java
      ),
      emptySet(),
      "kbaRequestAnswers",
    )

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("SubmitKbaAnswersRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SubmitKbaAnswersRequest {
    var kbaRequestAnswers: List<SubmitKbaAnswersRequest.KbaRequestAnswer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kbaRequestAnswers = listOfKbaRequestAnswerAdapter.fromJson(reader)
          if (kbaRequestAnswers == null) {
            throw Util.unexpectedNull("kbaRequestAnswers", "answers", reader)
          }
        }
        -1 -> {
          // Both the name and its value must be skipped to keep the reader in step, so a body such
          // as {"answers":[],"x":1} still parses.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is read, so {} fails with a missing-property error
    // instead of producing an empty list.
    if (kbaRequestAnswers == null) {
      throw Util.missingProperty("kbaRequestAnswers", "answers", reader)
    }
    return SubmitKbaAnswersRequest(
      kbaRequestAnswers = kbaRequestAnswers,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitKbaAnswersRequest?) {
    if (value_ == null) {
      // Null values are rejected here; callers wanting to write null must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has exactly one key, even when the list is empty: {"answers":[]}.
    writer.beginObject()
    writer.name("answers")
    listOfKbaRequestAnswerAdapter.toJson(writer, value_.kbaRequestAnswers)
    writer.endObject()
  }
}
