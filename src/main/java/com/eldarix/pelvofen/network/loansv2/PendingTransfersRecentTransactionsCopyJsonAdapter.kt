/*
 * Reads and writes PendingTransfersRecentTransactionsCopy JSON through Moshi. fromJson matches
 * each key by its index in options and sends both values through one shared adapter for nullable
 * AvailableToSpendCalculationDetails. toJson writes both keys in a fixed order. Neither field is
 * required, so an empty object gives both values as null. Parsing the nested objects is handed off
 * to whatever adapter Moshi supplies for AvailableToSpendCalculationDetails.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// THIS FILE IS AUTO-GENERATED. ATTEMPT AT YOUR OWN RISK.
class PendingTransfersRecentTransactionsCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PendingTransfersRecentTransactionsCopy>() {
  /**
   * The key pending_tranfers_copy must match the incoming JSON exactly as spelled; index 0 goes to
   * it and index 1 to recent_transactions_copy.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pending_tranfers_copy",
      "recent_transactions_copy")

  /**
   * Both fields share this single adapter because both have the same nullable type.
   */
  private val nullableAvailableToSpendCalculationDetailsAdapter:
      JsonAdapter<AvailableToSpendCalculationDetails?> =
      moshi.adapter(AvailableToSpendCalculationDetails::class.java, emptySet(),
          "pendingTranfersCopy")

  /**
   * The capacity of 60 only presizes the builder; a longer string still grows it.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("PendingTransfersRecentTransactionsCopy")
      append(')') }

  override fun fromJson(reader: JsonReader): PendingTransfersRecentTransactionsCopy {
    var pendingTranfersCopy: AvailableToSpendCalculationDetails? = null
    var recentTransactionsCopy: AvailableToSpendCalculationDetails? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key leaves that field null, the same as a missing key.
        0 ->
            pendingTranfersCopy =
          nullableAvailableToSpendCalculationDetailsAdapter.fromJson(reader)
        1 ->
            recentTransactionsCopy =
          nullableAvailableToSpendCalculationDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built after endObject, so a nested object that fails to parse throws before this point and
    // no partial result is returned.
    return PendingTransfersRecentTransactionsCopy(
        pendingTranfersCopy = pendingTranfersCopy,
        recentTransactionsCopy = recentTransactionsCopy
    )
  }

  override fun toJson(writer: JsonWriter, value_: PendingTransfersRecentTransactionsCopy?) {
    // A null root object throws here; writing null needs the adapter to be wrapped in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pending_tranfers_copy")
    // Null fields go to the shared adapter unchanged, and the writer's null setting decides
    // whether the key appears.
    nullableAvailableToSpendCalculationDetailsAdapter.toJson(writer, value_.pendingTranfersCopy)
    writer.name("recent_transactions_copy")
    nullableAvailableToSpendCalculationDetailsAdapter.toJson(writer, value_.recentTransactionsCopy)
    writer.endObject()
  }
}
