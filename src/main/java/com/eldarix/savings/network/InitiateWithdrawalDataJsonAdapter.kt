/*
 * Serializes InitiateWithdrawalData as a three-key JSON object and parses it back. The two string
 * fields, instrument_ari and idempotency_key, share a single string adapter, and amount goes
 * through an int adapter, both obtained from Moshi at construction. While parsing, each recognised
 * key fills a nullable local, unknown keys are skipped, and the object is built only after
 * endObject once every local is non-null.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InitiateWithdrawalDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateWithdrawalData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "amount",
      "idempotency_key")

  /**
   * This one instance reads and writes both instrumentARI and idempotencyKey.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "instrumentARI", "adapter(...)")

  private val intAdapter: JsonAdapter<Int> =
      MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount",
      "adapter(...)")

  /**
   * 44 is the character count of the literal that follows.
   */
  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44,
          "GeneratedJsonAdapter(InitiateWithdrawalData)", "toString(...)")

  override fun fromJson(reader: JsonReader): InitiateWithdrawalData {
    var instrumentARI: String? = null
    var amount: Int? = null
    var idempotencyKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> instrumentARI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentARI", "instrument_ari", reader)
        // An explicit JSON null for amount fails here with the field and JSON names.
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
    // A key that never appeared is reported through missingProperty, and the earliest missing
    // field in declaration order is the one named.
    return InitiateWithdrawalData(
        instrumentARI = instrumentARI ?: throw Util.missingProperty("instrumentARI",
            "instrument_ari", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey",
            "idempotency_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitiateWithdrawalData?) {
    // Writing a null value throws instead of emitting JSON null, and nullSafe is the way to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentARI)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    // The output order is fixed as instrument_ari, amount, idempotency_key, whatever order the
    // input had.
    writer.name("idempotency_key")
    stringAdapter.toJson(writer, value_.idempotencyKey)
    writer.endObject()
  }
}
