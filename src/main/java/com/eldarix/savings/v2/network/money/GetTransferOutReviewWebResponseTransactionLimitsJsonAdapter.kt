/*
 * Reads and writes GetTransferOutReviewWebResponseTransactionLimits as a JSON object whose three
 * keys each hold a nested limit object. Every property is required. fromJson fails with
 * unexpectedNull on an explicit null and with missingProperty on an absent key, and it skips
 * unknown keys. A single limit adapter obtained from Moshi reads and writes each nested object,
 * applying its own required-field rules to the inner amount and message.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** GENERATED CODE - DO NOT MODIFY BY HAND */
@Suppress("DEPRECATION", "UNUSED", "LocalVariableName")
class GetTransferOutReviewWebResponseTransactionLimitsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransferOutReviewWebResponseTransactionLimits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_per_transaction",
      "available_balance", "daily_remaining")

  /**
   * One adapter instance serves all three properties because they share a type.
   */
  private val getTransferOutReviewWebResponseTransactionLimitAdapter:
      JsonAdapter<GetTransferOutReviewWebResponseTransactionLimit> =
          moshi.adapter(GetTransferOutReviewWebResponseTransactionLimit::class.java, emptySet(),
              "maxPerTransaction")

  /**
   * 70 is the exact length of the result: the 21-character prefix, the 48-character class name and
   * a closing parenthesis.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("GetTransferOutReviewWebResponseTransactionLimits").append(')') }

  override fun fromJson(reader: JsonReader): GetTransferOutReviewWebResponseTransactionLimits {
    var maxPerTransaction: GetTransferOutReviewWebResponseTransactionLimit? = null
    var availableBalance: GetTransferOutReviewWebResponseTransactionLimit? = null
    var dailyRemaining: GetTransferOutReviewWebResponseTransactionLimit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A nested object that is itself incomplete fails inside the shared adapter before this
        // null check is reached.
        0 -> maxPerTransaction = getTransferOutReviewWebResponseTransactionLimitAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxPerTransaction", "max_per_transaction", reader)
        1 -> availableBalance = getTransferOutReviewWebResponseTransactionLimitAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("availableBalance", "available_balance", reader)
        2 -> dailyRemaining = getTransferOutReviewWebResponseTransactionLimitAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dailyRemaining", "daily_remaining", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so when several are absent the error names
    // max_per_transaction first.
    return GetTransferOutReviewWebResponseTransactionLimits(
        maxPerTransaction = maxPerTransaction ?: throw Util.missingProperty("maxPerTransaction",
            "max_per_transaction", reader),
        availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance",
            "available_balance", reader),
        dailyRemaining = dailyRemaining ?: throw Util.missingProperty("dailyRemaining",
            "daily_remaining", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewWebResponseTransactionLimits?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table, each followed by its nested object.
    writer.name("max_per_transaction")
    getTransferOutReviewWebResponseTransactionLimitAdapter.toJson(writer, value_.maxPerTransaction)
    writer.name("available_balance")
    getTransferOutReviewWebResponseTransactionLimitAdapter.toJson(writer, value_.availableBalance)
    writer.name("daily_remaining")
    getTransferOutReviewWebResponseTransactionLimitAdapter.toJson(writer, value_.dailyRemaining)
    writer.endObject()
  }
}
