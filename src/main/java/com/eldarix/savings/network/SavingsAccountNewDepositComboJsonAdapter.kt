/*
 * Converts between SavingsAccountNewDepositCombo and a JSON object holding a "summary" account and
 * a "deposit" transaction. Each value goes to a nested adapter that is fetched once from the Moshi
 * instance when this adapter is built. fromJson accepts the two keys in any order, skips unknown
 * keys, and fails on a null or absent value. toJson always writes both keys, summary first.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SavingsAccountNewDepositComboJsonAdapter(moshi: Moshi) :
        JsonAdapter<SavingsAccountNewDepositCombo>() {
  /**
   * The position in this list is what selectName returns: 0 for "summary", 1 for "deposit", and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "deposit")

  private val summaryAdapter: JsonAdapter<SavingsAccount> = moshi.adapter(SavingsAccount::class.java,
      kotlin.collections.emptySet(), "summary")

  private val depositAdapter: JsonAdapter<SavingsTransaction> =
      moshi.adapter(SavingsTransaction::class.java, kotlin.collections.emptySet(), "deposit")

  override fun fromJson(reader: JsonReader): SavingsAccountNewDepositCombo {
    var summary: SavingsAccount? = null
    var deposit: SavingsTransaction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // When selectName finds no match it leaves the name unread, so the name is skipped first
          // and then its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with a JSON null value is rejected here, separately from the missing-key
          // check below; if a key is repeated, its last value wins.
          summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "summary", reader)
        }
        1 -> {
          deposit = depositAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deposit",
              "deposit", reader)
        }
      }
    }
    reader.endObject()
    // Both fields are required: for example, {"summary": {...}} with no "deposit" passes the loop
    // and then throws missingProperty for deposit.
    return SavingsAccountNewDepositCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        deposit = deposit ?: throw Util.missingProperty("deposit", "deposit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavingsAccountNewDepositCombo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.name("deposit")
    depositAdapter.toJson(writer, value.deposit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SavingsAccountNewDepositCombo").append(')')
    }
}
