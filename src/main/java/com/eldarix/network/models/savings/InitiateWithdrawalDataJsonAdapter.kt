/*
 * Reads and writes InitiateWithdrawalData as a JSON object with three required keys. Each value
 * lands in a nullable local while the keys arrive in any order. The constructor runs only after
 * endObject. Unknown keys are skipped, and a null value throws at once. On output, the fields are
 * written as instrument_ari, amount, idempotency_key.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitiateWithdrawalDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InitiateWithdrawalData>() {
  /**
   * The index of each name here must match the branch in fromJson that handles it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "amount",
      "idempotency_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentARI")

  /**
   * The int adapter rejects numbers that do not fit an Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  /**
   * The capacity 44 is exact: 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InitiateWithdrawalData").append(')')
  }

  override fun fromJson(reader: JsonReader): InitiateWithdrawalData {
    var instrumentARI: String? = null
    var amount: Int? = null
    var idempotencyKey: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentARI = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "instrumentARI", "instrument_ari", reader)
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
    // A key that was never seen leaves its local null, so missingProperty throws and names both
    // the property and the JSON key.
    return InitiateWithdrawalData(
        instrumentARI ?: throw Util.missingProperty("instrumentARI", "instrument_ari", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrap the adapter with nullSafe to allow
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: InitiateWithdrawalData?) {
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
