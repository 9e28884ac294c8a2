/*
 * Converts InitiateDepositData to and from a JSON object with the keys instrument_ari, amount and
 * idempotency_key. fromJson puts each key it finds into a nullable local. It builds the object
 * only after the reader has closed the JSON object, and throws if any key was absent or null.
 * toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InitiateDepositDataJsonAdapter(moshi: Moshi) : JsonAdapter<InitiateDepositData>() {
  /**
   * The key order here sets the indices that selectName returns: 0 for instrument_ari, 1 for
   * amount, 2 for idempotency_key, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_ari", "amount",
      "idempotency_key")

  /**
   * One string adapter serves both instrument_ari and idempotency_key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentARI")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

  /**
   * The capacity 41 is the exact length of the result: 21 for the prefix, 19 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InitiateDepositData").append(')')
  }

  override fun fromJson(reader: JsonReader): InitiateDepositData {
    var instrumentARI: String? = null
    var amount: Int? = null
    var idempotencyKey: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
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
    return InitiateDepositData(
        instrumentARI ?: throw Util.missingProperty("instrumentARI", "instrument_ari", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InitiateDepositData?) {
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
