/*
 * Maps a withdrawal combo to and from a JSON object that holds "summary" (a SavingsAccount) and
 * "withdrawal" (a SavingsTransaction). Each value is handled by an adapter obtained once from
 * Moshi and kept in a field. fromJson accepts the keys in any order and ignores extra keys, while
 * toJson writes summary first and then withdrawal.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsAccountNewWithdrawalComboJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccountNewWithdrawalCombo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "withdrawal")

  private val savingsAccountAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(
      SavingsAccount::class.java, emptySet(), "summary")

  private val savingsTransactionAdapter: JsonAdapter<SavingsTransaction> =
      moshi.adapter(SavingsTransaction::class.java, emptySet(), "withdrawal")

  override fun fromJson(reader: JsonReader): SavingsAccountNewWithdrawalCombo {
    var summary: SavingsAccount? = null
    var withdrawal: SavingsTransaction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value throws at once here, naming summary and
          // passing the reader for its position.
          summary = savingsAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
        1 -> {
          withdrawal = savingsTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "withdrawal", "withdrawal", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the property checks, so an absent key is reported only after the whole
    // object has been consumed.
    reader.endObject()
    return SavingsAccountNewWithdrawalCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        withdrawal = withdrawal ?: throw Util.missingProperty("withdrawal", "withdrawal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsAccountNewWithdrawalCombo?) {
    // A null top-level value is rejected instead of being written as JSON null; a nullSafe()
    // wrapper handles nulls before they reach this adapter.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    savingsAccountAdapter.toJson(writer, value_.summary)
    writer.name("withdrawal")
    savingsTransactionAdapter.toJson(writer, value_.withdrawal)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("SavingsAccountNewWithdrawalCombo").append(')') }
}
