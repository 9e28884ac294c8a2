/*
 * Reads and writes a recurring-deposit combo as a JSON object with the keys "summary" and
 * "recurring_deposit". Each value is handed to the SavingsAccount or SavingsRecurringDeposit
 * adapter, both fetched once from Moshi at construction. On read, the Kotlin property
 * recurringDeposit is filled from the snake_case key, and on write it goes out under that key
 * again. The two names must therefore stay paired in options, in the error calls and in toJson.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsAccountNewRecurringDepositComboJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccountNewRecurringDepositCombo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "recurring_deposit")

  private val savingsAccountAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(
      SavingsAccount::class.java, emptySet(), "summary")

  private val savingsRecurringDepositAdapter: JsonAdapter<SavingsRecurringDeposit> =
      moshi.adapter(SavingsRecurringDeposit::class.java, emptySet(), "recurringDeposit")

  override fun fromJson(reader: JsonReader): SavingsAccountNewRecurringDepositCombo {
    var summary: SavingsAccount? = null
    var recurringDeposit: SavingsRecurringDeposit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          summary = savingsAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
        1 -> {
          // The error gives both the Kotlin property name and the JSON key, recurringDeposit and
          // recurring_deposit, because here the two differ.
          recurringDeposit = savingsRecurringDepositAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recurringDeposit", "recurring_deposit", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsAccountNewRecurringDepositCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        recurringDeposit = recurringDeposit ?: throw Util.missingProperty("recurringDeposit",
            "recurring_deposit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsAccountNewRecurringDepositCombo?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    savingsAccountAdapter.toJson(writer, value_.summary)
    writer.name("recurring_deposit")
    savingsRecurringDepositAdapter.toJson(writer, value_.recurringDeposit)
    writer.endObject()
  }

  /**
   * 60 = 21 characters of prefix + 38 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("SavingsAccountNewRecurringDepositCombo").append(')') }
}
