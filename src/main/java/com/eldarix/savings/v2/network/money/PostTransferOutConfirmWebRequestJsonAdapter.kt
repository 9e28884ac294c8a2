/*
 * Converts PostTransferOutConfirmWebRequest to and from JSON, mapping its properties to the names
 * instrument_ari, amount_in_cents, frequency and attempt_id. Strings, the integer amount and the
 * nested frequency object each go through a delegate adapter that is fetched from Moshi once, at
 * construction. fromJson gathers all four fields in any order into nullable locals and builds the
 * request only after the object closes, so every field is required and non-null. toJson writes the
 * four names in declaration order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostTransferOutConfirmWebRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostTransferOutConfirmWebRequest>() {
  /**
   * Positions 0 to 3 are the branch numbers in fromJson, so reordering this list means renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari",
      "amount_in_cents", "frequency", "attempt_id")

  /**
   * One String adapter serves both instrument_ari and attempt_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentAri")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amountInCents")

  /**
   * The nested frequency object is read and written by the adapter Moshi supplies for that type,
   * so that adapter's own required-field checks apply inside this object.
   */
  private val postTransferOutConfirmWebRequestFrequencyAdapter:
      JsonAdapter<PostTransferOutConfirmWebRequestFrequency> =
      moshi.adapter(PostTransferOutConfirmWebRequestFrequency::class.java, emptySet(), "frequency")

  /**
   * Capacity 54 is 21 characters for the prefix, 32 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PostTransferOutConfirmWebRequest")
      append(')') }

  public override fun fromJson(reader: JsonReader): PostTransferOutConfirmWebRequest {
    var instrumentAri: String? = null
    // The boxed Int? lets null mean the field has not been seen yet, which missingProperty checks
    // after the loop; a JSON value of 0 is still a present amount.
    var amountInCents: Int? = null
    var frequency: PostTransferOutConfirmWebRequestFrequency? = null
    var attemptId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          instrumentAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentAri",
              "instrument_ari", reader)
        }
        1 -> {
          amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInCents",
              "amount_in_cents", reader)
        }
        2 -> {
          frequency = postTransferOutConfirmWebRequestFrequencyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("frequency", "frequency", reader)
        }
        3 -> {
          attemptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attemptId",
              "attempt_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostTransferOutConfirmWebRequest(
        instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri",
            "instrument_ari", reader),
        amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents",
            "amount_in_cents", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        attemptId = attemptId ?: throw Util.missingProperty("attemptId", "attempt_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PostTransferOutConfirmWebRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("frequency")
    postTransferOutConfirmWebRequestFrequencyAdapter.toJson(writer, value_.frequency)
    writer.name("attempt_id")
    stringAdapter.toJson(writer, value_.attemptId)
    writer.endObject()
  }
}
