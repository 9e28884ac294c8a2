/*
 * Converts MoneyMovementTransactionLimitsTransferOut to and from a JSON object through Moshi.
 * fromJson matches names by index against a three-key option table and decodes every value with
 * one shared item adapter. It builds the result only after endObject. toJson writes
 * max_per_transaction, available_balance and daily_remaining in that order. Each field is required
 * and rejects JSON null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyMovementTransactionLimitsTransferOutJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoneyMovementTransactionLimitsTransferOut>() {
  /**
   * The positions here, 0 to 2, are the branch values in fromJson, and changing one order without
   * the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_per_transaction",
      "available_balance", "daily_remaining")

  /**
   * All three properties share this adapter because they share a type.
   */
  private val moneyMovementTransactionLimitItemAdapter:
      JsonAdapter<MoneyMovementTransactionLimitItem> =
      moshi.adapter(MoneyMovementTransactionLimitItem::class.java,
      emptySet(), "maxPerTransaction")

  override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(MoneyMovementTransactionLimitsTransferOut)") }

  override
  fun fromJson(reader: JsonReader): MoneyMovementTransactionLimitsTransferOut {
    var maxPerTransaction: MoneyMovementTransactionLimitItem? = null
    var availableBalance: MoneyMovementTransactionLimitItem? = null
    var dailyRemaining: MoneyMovementTransactionLimitItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unlisted key yields -1 and is skipped, so extra fields in the response do not fail
      // parsing. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          maxPerTransaction =
              moneyMovementTransactionLimitItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPerTransaction",
              "max_per_transaction", reader)
        }
        1 -> {
          // An explicit null throws right away, naming availableBalance and available_balance.
          availableBalance =
              moneyMovementTransactionLimitItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalance",
              "available_balance", reader)
        }
        2 -> {
          dailyRemaining =
              moneyMovementTransactionLimitItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyRemaining",
              "daily_remaining", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys leave their locals null, and the first in argument order throws; an object
    // lacking only daily_remaining fails on dailyRemaining.
    return MoneyMovementTransactionLimitsTransferOut(
        maxPerTransaction = maxPerTransaction ?: throw Util.missingProperty("maxPerTransaction", "max_per_transaction", reader),
        availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance", "available_balance", reader),
        dailyRemaining = dailyRemaining ?: throw Util.missingProperty("dailyRemaining", "daily_remaining", reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value_: MoneyMovementTransactionLimitsTransferOut?) {
    // Null is rejected, so nullable fields must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_per_transaction")
    moneyMovementTransactionLimitItemAdapter.toJson(writer, value_.maxPerTransaction)
    writer.name("available_balance")
    moneyMovementTransactionLimitItemAdapter.toJson(writer, value_.availableBalance)
    writer.name("daily_remaining")
    moneyMovementTransactionLimitItemAdapter.toJson(writer, value_.dailyRemaining)
    writer.endObject()
  }
}
