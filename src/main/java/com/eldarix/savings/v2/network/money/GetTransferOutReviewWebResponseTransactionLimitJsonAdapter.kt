/*
 * Maps a JSON object with amount_in_cents and error_message to
 * GetTransferOutReviewWebResponseTransactionLimit and back. Both keys are required, so fromJson
 * rejects either one being null or absent. It ignores unknown keys and keeps the last value of a
 * repeated key. toJson writes both keys in options order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** GENERATED CODE - DO NOT MODIFY BY HAND */
@Suppress("DEPRECATION", "UNUSED", "LocalVariableName")
class GetTransferOutReviewWebResponseTransactionLimitJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransferOutReviewWebResponseTransactionLimit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount_in_cents",
      "error_message")

  /**
   * The adapter is requested with the primitive int class, which matches the non-null Int
   * property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amountInCents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  /**
   * 69 is the exact length of the result: the 21-character prefix, the 47-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewWebResponseTransactionLimit").append(')') }

  override fun fromJson(reader: JsonReader): GetTransferOutReviewWebResponseTransactionLimit {
    var amountInCents: Int? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInCents",
            "amount_in_cents", reader)
        1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
            "error_message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws missingProperty naming both
    // the property and the JSON key; amountInCents is checked first.
    return GetTransferOutReviewWebResponseTransactionLimit(
        amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents",
            "amount_in_cents", reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage",
            "error_message", reader)
    )
  }

  /**
   * Writes amount_in_cents before error_message, matching the options order.
   */
  override fun toJson(writer: JsonWriter, value_: GetTransferOutReviewWebResponseTransactionLimit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("error_message")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
