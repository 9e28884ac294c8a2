/*
 * Converts MoneyMovementTransactionLimitsDeposit to and from a JSON object through Moshi. Reading
 * matches each name against a fixed option table by index and decodes its value with one shared
 * item adapter. The object is built only after the closing brace is consumed. Writing emits the
 * three keys in a fixed order through that same adapter. Every property is required and may not be
 * JSON null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyMovementTransactionLimitsDepositJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoneyMovementTransactionLimitsDeposit>() {
  /**
   * selectName returns the position of a name in this list, so the 0, 1 and 2 branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_per_transaction",
      "min_per_transaction", "daily_remaining")

  /**
   * One adapter covers all three properties because they share a type.
   */
  private val moneyMovementTransactionLimitItemAdapter:
      JsonAdapter<MoneyMovementTransactionLimitItem> =
      moshi.adapter(MoneyMovementTransactionLimitItem::class.java,
      emptySet(), "maxPerTransaction")

  override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(MoneyMovementTransactionLimitsDeposit)") }

  override fun fromJson(reader: JsonReader): MoneyMovementTransactionLimitsDeposit {
    var maxPerTransaction: MoneyMovementTransactionLimitItem? = null
    var minPerTransaction: MoneyMovementTransactionLimitItem? = null
    var dailyRemaining: MoneyMovementTransactionLimitItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once, naming both the Kotlin property and the JSON
          // key.
          maxPerTransaction =
              moneyMovementTransactionLimitItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxPerTransaction",
              "max_per_transaction", reader)
        }
        1 -> {
          minPerTransaction =
              moneyMovementTransactionLimitItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPerTransaction",
              "min_per_transaction", reader)
        }
        2 -> {
          dailyRemaining =
              moneyMovementTransactionLimitItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyRemaining",
              "daily_remaining", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, which leaves the reader at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared, and the first such one in argument
    // order throws; an object holding only max_per_transaction fails on minPerTransaction. A
    // repeated key keeps its last value.
    return MoneyMovementTransactionLimitsDeposit(
        maxPerTransaction = maxPerTransaction ?: throw Util.missingProperty("maxPerTransaction", "max_per_transaction", reader),
        minPerTransaction = minPerTransaction ?: throw Util.missingProperty("minPerTransaction", "min_per_transaction", reader),
        dailyRemaining = dailyRemaining ?: throw Util.missingProperty("dailyRemaining", "daily_remaining", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoneyMovementTransactionLimitsDeposit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_per_transaction")
    moneyMovementTransactionLimitItemAdapter.toJson(writer, value_.maxPerTransaction)
    writer.name("min_per_transaction")
    moneyMovementTransactionLimitItemAdapter.toJson(writer, value_.minPerTransaction)
    writer.name("daily_remaining")
    moneyMovementTransactionLimitItemAdapter.toJson(writer, value_.dailyRemaining)
    writer.endObject()
  }
}
