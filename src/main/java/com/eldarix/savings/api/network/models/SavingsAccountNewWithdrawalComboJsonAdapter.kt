/*
 * Reads and writes the withdrawal combo as a JSON object with the keys summary and withdrawal.
 * Each value is handed to the account adapter or the transaction adapter, and both are fetched
 * once when this adapter is built. fromJson accepts the two keys in any order, then checks that
 * both were seen and non-null. toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class SavingsAccountNewWithdrawalComboJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccountNewWithdrawalCombo>() {
  /**
   * The position of each key here is the number matched in fromJson's when, so reordering or
   * inserting a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("summary", "withdrawal")

  private val savingsAccountAdapter: JsonAdapter<SavingsAccount> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsAccount::class.java, "summary", "adapter(...)")

  private val savingsTransactionAdapter: JsonAdapter<SavingsTransaction> =
      MoshiAdapterLookup.adapterFor(moshi, SavingsTransaction::class.java, "withdrawal", "adapter(...)")

  /**
   * 54 equals the character count of the label string that follows.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(54,
      "GeneratedJsonAdapter(SavingsAccountNewWithdrawalCombo)", "toString(...)")

  override fun fromJson(reader: JsonReader): SavingsAccountNewWithdrawalCombo {
    var summary: SavingsAccount? = null
    var withdrawal: SavingsTransaction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If the adapter yields null, the read fails here with the field's name. A key that never
        // appears is caught only after the loop. If a key repeats, the last value wins.
        0 -> summary = savingsAccountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("summary", "summary", reader)
        1 -> withdrawal = savingsTransactionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("withdrawal", "withdrawal", reader)
      }
    }
    reader.endObject()
    return SavingsAccountNewWithdrawalCombo(
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        withdrawal = withdrawal ?: throw Util.missingProperty("withdrawal", "withdrawal", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsAccountNewWithdrawalCombo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("summary")
    savingsAccountAdapter.toJson(writer, value_.summary)
    writer.name("withdrawal")
    savingsTransactionAdapter.toJson(writer, value_.withdrawal)
    writer.endObject()
  }
}
