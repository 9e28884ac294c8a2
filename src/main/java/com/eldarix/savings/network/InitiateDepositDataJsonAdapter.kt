/*
 * Reads and writes InitiateDepositData as a JSON object with the keys instrument_ari, amount and
 * idempotency_key. Both string fields share one string adapter and amount uses an int adapter, and
 * both adapters are looked up from the given Moshi when this adapter is built. fromJson accepts
 * the keys in any order, skips unknown ones and throws if any of the three is absent or null.
 * toJson writes all three keys every time, in a fixed order.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InitiateDepositDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateDepositData>() {
  /**
   * selectName maps these names to 0, 1 and 2 in this order, matching the when branches below, so
   * reordering one without the other sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "amount",
      "idempotency_key")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instrumentARI", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount",
      "adapter(...)")

  /**
   * 41 matches the length of the adapter name literal.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(41,
          "GeneratedJsonAdapter(InitiateDepositData)", "toString(...)")

  override fun fromJson(reader: JsonReader): InitiateDepositData {
    var instrumentARI: String? = null
    var amount: Int? = null
    var idempotencyKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentARI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentARI", "instrument_ari", reader)
        // A null amount is rejected here instead of defaulting to zero.
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> idempotencyKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "idempotencyKey", "idempotency_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in field order, so a body that lacks both instrument_ari and
    // amount reports instrument_ari first.
    return InitiateDepositData(
        instrumentARI = instrumentARI ?: throw Util.missingProperty("instrumentARI",
            "instrument_ari", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey",
            "idempotency_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitiateDepositData?) {
    // Null input throws, so wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentARI)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("idempotency_key")
    stringAdapter.toJson(writer, value_.idempotencyKey)
    writer.endObject()
  }
}
