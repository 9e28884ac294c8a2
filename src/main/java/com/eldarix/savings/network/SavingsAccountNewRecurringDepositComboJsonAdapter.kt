/*
 * Reads and writes SavingsAccountNewRecurringDepositCombo as a JSON object with "summary" and
 * "recurring_deposit" keys. Each value goes to an adapter built once from Moshi. The JSON key is
 * snake_case while the Kotlin property is camelCase, so keys are matched and written as
 * "recurring_deposit", and error messages report both forms. Both keys are required and must not
 * be null; unknown keys are skipped, and the output order is fixed.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SavingsAccountNewRecurringDepositComboJsonAdapter(moshi: Moshi) :
        JsonAdapter<SavingsAccountNewRecurringDepositCombo>() {
  /**
   * selectName maps "summary" to 0 and "recurring_deposit" to 1; a key spelled "recurringDeposit"
   * in the input matches neither and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "recurring_deposit")

  private val summaryAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(SavingsAccount::class.java,
      kotlin.collections.emptySet(), "summary")

  private val recurringDepositAdapter: JsonAdapter<SavingsRecurringDeposit> =
      moshi.adapter(SavingsRecurringDeposit::class.java, kotlin.collections.emptySet(),
          "recurringDeposit")

  override fun fromJson(reader: JsonReader): SavingsAccountNewRecurringDepositCombo {
    var summary: SavingsAccount? = null
    var recurringDeposit: SavingsRecurringDeposit? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
        1 -> {
          // unexpectedNull takes the property name and then the JSON name, so a null here reports
          // both recurringDeposit and recurring_deposit.
          recurringDeposit = recurringDepositAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurringDeposit",
              "recurring_deposit", reader)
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

  override fun toJson(writer: JsonWriter, value: SavingsAccountNewRecurringDepositCombo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    // The value is written under the snake_case key so that fromJson can read this output back.
    writer.name("recurring_deposit")
    recurringDepositAdapter.toJson(writer, value.recurringDeposit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SavingsAccountNewRecurringDepositCombo")
      append(')')
    }
}
