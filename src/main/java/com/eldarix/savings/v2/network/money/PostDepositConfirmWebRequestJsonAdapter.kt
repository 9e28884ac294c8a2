/*
 * Converts the four-field request to and from JSON. fromJson accepts the fields in any order and
 * dispatches each name, by its index in the options table, to a String, Int or frequency adapter.
 * Unknown names are skipped, and the request is built only if all four fields were present. toJson
 * writes the four fields in a fixed order and hands the nested frequency object to its own
 * adapter.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PostDepositConfirmWebRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostDepositConfirmWebRequest>() {
  /**
   * This order fixes the indices 0 to 3 used by the when in fromJson; reordering it without
   * changing the branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari",
      "amount_in_cents", "frequency", "attempt_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentAri")

  /**
   * Primitive Int adapter, so a non-integral amount such as 12.5 fails to parse rather than being
   * truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amountInCents")

  private val postDepositConfirmWebRequestFrequencyAdapter: JsonAdapter<PostDepositConfirmWebRequestFrequency>
      = moshi.adapter(PostDepositConfirmWebRequestFrequency::class.java, emptySet(), "frequency")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("PostDepositConfirmWebRequest").append(')') }

  /**
   * Locals start as null so the check after the loop can tell an absent field from one that was
   * read; a repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): PostDepositConfirmWebRequest {
    var instrumentAri: String? = null
    var amountInCents: Int? = null
    var frequency: PostDepositConfirmWebRequestFrequency? = null
    var attemptId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentAri = stringAdapter.fromJson(reader)  ?:
            throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
        1 -> amountInCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amountInCents", "amount_in_cents", reader)
        2 -> frequency = postDepositConfirmWebRequestFrequencyAdapter.fromJson(reader)  ?:
            throw Util.unexpectedNull("frequency", "frequency", reader)
        3 -> attemptId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attemptId", "attempt_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here never appeared, so missingProperty reports its JSON name; for
    // example, a body without attempt_id fails.
    return PostDepositConfirmWebRequest(
        instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
        amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        attemptId = attemptId ?: throw Util.missingProperty("attemptId", "attempt_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostDepositConfirmWebRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("frequency")
    postDepositConfirmWebRequestFrequencyAdapter.toJson(writer, value_.frequency)
    writer.name("attempt_id")
    stringAdapter.toJson(writer, value_.attemptId)
    writer.endObject()
  }
}
