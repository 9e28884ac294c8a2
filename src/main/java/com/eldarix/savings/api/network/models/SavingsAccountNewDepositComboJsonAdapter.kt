/*
 * Converts between a JSON object with summary and deposit keys and a
 * SavingsAccountNewDepositCombo. Each half is delegated to the adapter Moshi supplies for
 * SavingsAccount or SavingsTransaction. Both keys are required and must be non-null, and unknown
 * keys are skipped.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for serializing/deserializing [SavingsAccountNewDepositCombo].
 */
class SavingsAccountNewDepositComboJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavingsAccountNewDepositCombo>() {
  /**
   * Index 0 is summary and index 1 is deposit; the branches in fromJson depend on these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "deposit")

  private val savingsAccountAdapter: JsonAdapter<SavingsAccount> =
      moshi.adapter(SavingsAccount::class.java, emptySet(), "summary")

  private val savingsTransactionAdapter:
      JsonAdapter<SavingsTransaction> =
      moshi.adapter(SavingsTransaction::class.java, emptySet(), "deposit")

  /**
   * 51 = 21 for "GeneratedJsonAdapter(" plus 29 for the class name plus 1 for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SavingsAccountNewDepositCombo").append(')')
  }

  /**
   * A key present with JSON null fails at once through unexpectedNull. A key that is absent fails
   * after the object closes, through missingProperty, and summary is checked before deposit.
   */
  override fun fromJson(reader: JsonReader): SavingsAccountNewDepositCombo {
    reader.beginObject()
    var summary: SavingsAccount? = null
    var deposit: SavingsTransaction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> summary =
            savingsAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "summary", "summary", reader)
        1 -> deposit =
            savingsTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "deposit", "deposit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object, so extra keys are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavingsAccountNewDepositCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader))
  }

  /**
   * Writes both keys under the names that options reads, so the output parses back through
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value: SavingsAccountNewDepositCombo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    savingsAccountAdapter.toJson(writer, value.summary)
    writer.name("deposit")
    savingsTransactionAdapter.toJson(writer, value.deposit)
    writer.endObject()
  }
}
