/*
 * Moves PendingTransfersRecentTransactionsCopy to and from a JSON object. Both fields go through
 * one nullable adapter for AvailableToSpendCalculationDetails taken from Moshi, so nested objects
 * are parsed by whichever adapter Moshi holds for that type. fromJson fills locals as keys arrive
 * and builds the result after endObject. toJson writes both keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PendingTransfersRecentTransactionsCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PendingTransfersRecentTransactionsCopy>() {
  /**
   * selectName returns 0 and 1 for these keys in this order. The names must match the payload
   * exactly, pending_tranfers_copy spelling included.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "pending_tranfers_copy",
      "recent_transactions_copy"
  )

  /**
   * This is resolved once at construction and shared by both fields, because they have the same
   * type.
   */
  private val nullableAvailableToSpendCalculationDetailsAdapter:
      JsonAdapter<AvailableToSpendCalculationDetails?> =
      moshi.adapter(AvailableToSpendCalculationDetails::class.java, emptySet(), "pendingTranfersCopy")
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(PendingTransfersRecentTransactionsCopy)") }

  public override fun fromJson(reader: JsonReader): PendingTransfersRecentTransactionsCopy {
    // An absent key or a JSON null leaves its field null, so an empty object {} gives an instance
    // with both fields null.
    var pendingTranfersCopy: AvailableToSpendCalculationDetails? = null
    var recentTransactionsCopy: AvailableToSpendCalculationDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pendingTranfersCopy =
            nullableAvailableToSpendCalculationDetailsAdapter.fromJson(reader)
        1 ->
            recentTransactionsCopy = nullableAvailableToSpendCalculationDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value of an unknown key keeps the loop aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PendingTransfersRecentTransactionsCopy(
        pendingTranfersCopy = pendingTranfersCopy,
        recentTransactionsCopy = recentTransactionsCopy
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PendingTransfersRecentTransactionsCopy?) {
    // A null root value is rejected here. Callers that need null output must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pending_tranfers_copy")
    nullableAvailableToSpendCalculationDetailsAdapter.toJson(writer, value_.pendingTranfersCopy)
    writer.name("recent_transactions_copy")
    nullableAvailableToSpendCalculationDetailsAdapter.toJson(writer, value_.recentTransactionsCopy)
    writer.endObject()
  }
}
