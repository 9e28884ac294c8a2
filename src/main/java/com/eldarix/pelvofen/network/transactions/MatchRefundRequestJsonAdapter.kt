/*
 * Converts MatchRefundRequest to and from a JSON object with the single key transaction_id. Unlike
 * the other adapters here, nothing is required. fromJson returns a request with a null ID when the
 * key is missing or null, and unknown keys are skipped.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MatchRefundRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchRefundRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transaction_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transactionId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MatchRefundRequest").append(')') }

  override fun fromJson(reader: JsonReader): MatchRefundRequest {
    var transactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps the last value.
        0 -> transactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MatchRefundRequest(
        transactionId = transactionId
    )
  }

  override fun toJson(writer: JsonWriter, value_: MatchRefundRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction_id")
    // When the ID is null, Moshi's writer omits the transaction_id pair unless serializeNulls is
    // enabled.
    nullableStringAdapter.toJson(writer, value_.transactionId)
    writer.endObject()
  }
}
