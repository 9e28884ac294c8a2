/*
 * Maps SavingsAccountNewWithdrawalCombo to and from a JSON object with "summary" and "withdrawal"
 * keys, passing both values to adapters resolved from Moshi at construction. fromJson stores each
 * value in a nullable local as its key appears, in any order. It builds the object only after
 * endObject, once both values are confirmed present. toJson does the reverse and rejects a null
 * combo.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SavingsAccountNewWithdrawalComboJsonAdapter(moshi: Moshi) :
        JsonAdapter<SavingsAccountNewWithdrawalCombo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "withdrawal")

  private val summaryAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(SavingsAccount::class.java,
      kotlin.collections.emptySet(), "summary")

  /**
   * This uses SavingsTransaction, the same type the deposit combo uses, so the nested transaction
   * adapter handles the per-field work.
   */
  private val withdrawalAdapter: JsonAdapter<SavingsTransaction> =
      moshi.adapter(SavingsTransaction::class.java, kotlin.collections.emptySet(), "withdrawal")

  override fun fromJson(reader: JsonReader): SavingsAccountNewWithdrawalCombo {
    var summary: SavingsAccount? = null
    var withdrawal: SavingsTransaction? = null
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
          withdrawal = withdrawalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("withdrawal",
              "withdrawal", reader)
        }
      }
    }
    // Consuming the closing brace here leaves the reader positioned after this object for
    // whichever caller reads next.
    reader.endObject()
    return SavingsAccountNewWithdrawalCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        withdrawal = withdrawal ?: throw Util.missingProperty("withdrawal", "withdrawal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavingsAccountNewWithdrawalCombo?) {
    // A null combo throws here instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles null before this method is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.name("withdrawal")
    withdrawalAdapter.toJson(writer, value.withdrawal)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SavingsAccountNewWithdrawalCombo").append(')')
    }
}
