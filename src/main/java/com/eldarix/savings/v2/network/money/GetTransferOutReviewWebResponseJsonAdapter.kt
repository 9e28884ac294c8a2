/*
 * Converts between a transfer-out review JSON object and GetTransferOutReviewWebResponse. It maps
 * snake_case keys to properties and hands each nested value to an adapter obtained from the Moshi
 * instance at construction. fromJson reads the object in one pass and then builds the response,
 * while toJson writes all five keys in a fixed order. Only attempt_id is required; the other four
 * may be absent or null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** GENERATED CODE - DO NOT MODIFY BY HAND */
@Suppress("DEPRECATION", "UNUSED", "LocalVariableName")
class GetTransferOutReviewWebResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransferOutReviewWebResponse>() {
  /**
   * Key order fixes the indices that selectName returns, so the branches in fromJson must match
   * it; for example, attempt_id is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "transfer_out_form_copies", "confirmation_screen_copies", "instruments", "attempt_id",
      "transaction_limits")

  private val nullableGetTransferOutReviewWebResponseTransferOutFormCopiesAdapter:
      JsonAdapter<GetTransferOutReviewWebResponseTransferOutFormCopies?> =
          moshi.adapter(GetTransferOutReviewWebResponseTransferOutFormCopies::class.java,
              emptySet(), "transferOutFormCopies")

  private val nullableGetTransferOutReviewWebResponseConfirmationScreenCopiesAdapter:
      JsonAdapter<GetTransferOutReviewWebResponseConfirmationScreenCopies?> =
          moshi.adapter(GetTransferOutReviewWebResponseConfirmationScreenCopies::class.java,
              emptySet(), "confirmationScreenCopies")

  private val nullableListOfWebInstrumentAdapter:
      JsonAdapter<List<WebInstrument>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, WebInstrument::class.java),
              emptySet(), "instruments")

  /**
   * The adapter is typed non-null, yet a JSON null can still come back from it as null, which
   * fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attemptId")

  private val nullableGetTransferOutReviewWebResponseTransactionLimitsAdapter:
      JsonAdapter<GetTransferOutReviewWebResponseTransactionLimits?> =
          moshi.adapter(GetTransferOutReviewWebResponseTransactionLimits::class.java, emptySet(),
              "transactionLimits")

  /**
   * 53 is the exact length of the result: a 21-character prefix, the 31-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewWebResponse").append(')') }

  /**
   * Locals start as null so that keys absent from the input can be detected after the loop; a
   * repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): GetTransferOutReviewWebResponse {
    var transferOutFormCopies: GetTransferOutReviewWebResponseTransferOutFormCopies? = null
    var confirmationScreenCopies:
        GetTransferOutReviewWebResponseConfirmationScreenCopies? = null
    var instruments: List<WebInstrument>? = null
    var attemptId: String? = null
    var transactionLimits: GetTransferOutReviewWebResponseTransactionLimits? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> transferOutFormCopies = nullableGetTransferOutReviewWebResponseTransferOutFormCopiesAdapter.fromJson(reader)
        1 -> confirmationScreenCopies = nullableGetTransferOutReviewWebResponseConfirmationScreenCopiesAdapter.fromJson(reader)
        2 -> instruments = nullableListOfWebInstrumentAdapter.fromJson(reader)
        // An explicit null for attempt_id fails here with unexpectedNull, whereas an absent key
        // fails after the loop with missingProperty.
        3 -> attemptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attemptId",
            "attempt_id", reader)
        4 -> transactionLimits = nullableGetTransferOutReviewWebResponseTransactionLimitsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 the name has not been consumed, so both the name and its
          // value are skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The four optional properties pass through as read, so a missing key and a JSON null both
    // give null.
    return GetTransferOutReviewWebResponse(
        transferOutFormCopies = transferOutFormCopies,
        confirmationScreenCopies = confirmationScreenCopies,
        instruments = instruments,
        attemptId = attemptId ?: throw Util.missingProperty("attemptId", "attempt_id", reader),
        transactionLimits = transactionLimits
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetTransferOutReviewWebResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even when its value is null; whether such a pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("transfer_out_form_copies")
    nullableGetTransferOutReviewWebResponseTransferOutFormCopiesAdapter.toJson(writer,
        value_.transferOutFormCopies)
    writer.name("confirmation_screen_copies")
    nullableGetTransferOutReviewWebResponseConfirmationScreenCopiesAdapter.toJson(writer,
        value_.confirmationScreenCopies)
    writer.name("instruments")
    nullableListOfWebInstrumentAdapter.toJson(writer, value_.instruments)
    writer.name("attempt_id")
    stringAdapter.toJson(writer, value_.attemptId)
    writer.name("transaction_limits")
    nullableGetTransferOutReviewWebResponseTransactionLimitsAdapter.toJson(writer,
        value_.transactionLimits)
    writer.endObject()
  }
}
