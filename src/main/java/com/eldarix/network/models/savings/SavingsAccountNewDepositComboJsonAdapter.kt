/*
 * Converts a deposit combo between JSON and objects with Moshi. fromJson walks one JSON object,
 * sending the "summary" value to the SavingsAccount adapter and the "deposit" value to the
 * SavingsTransaction adapter, and toJson writes the same two keys back. Both nested adapters are
 * fetched once from the Moshi instance at construction and reused on every call. On read, both
 * keys are required and neither may be null.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsAccountNewDepositComboJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccountNewDepositCombo>() {
  /**
   * Index order matters: selectName returns 0 for summary and 1 for deposit, which matches the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "deposit")

  private val savingsAccountAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(
      SavingsAccount::class.java, emptySet(), "summary")

  private val savingsTransactionAdapter: JsonAdapter<SavingsTransaction> =
      moshi.adapter(SavingsTransaction::class.java, emptySet(), "deposit")

  override fun fromJson(reader: JsonReader): SavingsAccountNewDepositCombo {
    var summary: SavingsAccount? = null
    var deposit: SavingsTransaction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
          summary = savingsAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
        1 -> {
          deposit = savingsTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "deposit", "deposit", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is caught only here, after the whole object has been read, while an explicit
    // JSON null has already thrown inside the loop.
    return SavingsAccountNewDepositCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsAccountNewDepositCombo?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    savingsAccountAdapter.toJson(writer, value_.summary)
    writer.name("deposit")
    savingsTransactionAdapter.toJson(writer, value_.deposit)
    writer.endObject()
  }

  /**
   * Capacity 51 is the exact length of the result: 21 characters for the prefix, 29 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("SavingsAccountNewDepositCombo").append(')') }
}
