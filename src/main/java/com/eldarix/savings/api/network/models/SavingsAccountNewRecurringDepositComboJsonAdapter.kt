/*
 * Converts between a JSON object with summary and recurring_deposit keys and a
 * SavingsAccountNewRecurringDepositCombo. The JSON key recurring_deposit maps to the property
 * recurringDeposit in both options and toJson. Nested values go through the adapters Moshi
 * supplies for SavingsAccount and SavingsRecurringDeposit. Both keys are required and unknown keys
 * are skipped.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for serializing/deserializing [SavingsAccountNewRecurringDepositCombo].
 */
class SavingsAccountNewRecurringDepositComboJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavingsAccountNewRecurringDepositCombo>() {
  /**
   * Positions matter: in fromJson, 0 selects summary and 1 selects recurring_deposit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "recurring_deposit")

  private val savingsAccountAdapter: JsonAdapter<SavingsAccount> =
      moshi.adapter(SavingsAccount::class.java, emptySet(), "summary")

  private val savingsRecurringDepositAdapter:
      JsonAdapter<SavingsRecurringDeposit> =
      moshi.adapter(SavingsRecurringDeposit::class.java, emptySet(), "recurringDeposit")

  /**
   * 60 = 21 for "GeneratedJsonAdapter(" plus 38 for the class name plus 1 for ")".
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SavingsAccountNewRecurringDepositCombo"). append(')')
  }

  override fun fromJson(reader: JsonReader): SavingsAccountNewRecurringDepositCombo {
    reader.beginObject()
    var summary: SavingsAccount? = null
    var recurringDeposit: SavingsRecurringDeposit? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> summary =
            savingsAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "summary", "summary", reader)
        // A JSON null fails here at once; an absent key fails only after endObject, in the
        // constructor call below.
        1 -> recurringDeposit =
            savingsRecurringDepositAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "recurringDeposit", "recurring_deposit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole unknown value, including nested structures, so the loop continues
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsAccountNewRecurringDepositCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        recurringDeposit =
            recurringDeposit ?: throw Util.missingProperty(
                "recurringDeposit", "recurring_deposit", reader),)
  }

  /**
   * Writes both keys under the names that options reads, so the output parses back through
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value: SavingsAccountNewRecurringDepositCombo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    savingsAccountAdapter.toJson(writer, value.summary)
    writer.name("recurring_deposit")
    savingsRecurringDepositAdapter.toJson(writer, value.recurringDeposit)
    writer.endObject()
  }
}
