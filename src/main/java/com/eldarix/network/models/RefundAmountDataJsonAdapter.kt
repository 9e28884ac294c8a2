/*
 * Converts RefundAmountData to and from JSON with Moshi, using the single key held in
 * F_CREDIT_AMT. fromJson skips unknown keys and rejects a null amount as soon as it is read. It
 * rejects a missing amount only after the object closes. toJson writes the one key and its value.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RefundAmountDataJsonAdapter(moshi: Moshi) : JsonAdapter<RefundAmountData>() {

  private val options: JsonReader.Options =
    JsonReader.Options.of(F_CREDIT_AMT)

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "refundAmount")

  override fun fromJson(reader: JsonReader): RefundAmountData {
    // Boxed and starting as null so that a missing key can be detected after the loop.
    var refundAmount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later value overwrites the earlier one.
        0 -> refundAmount = intAdapter.fromJson(reader)
          ?: throw unexpectedNull("refundAmount", F_CREDIT_AMT, reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefundAmountData(
      refundAmount ?: throw missingProperty("refundAmount", F_CREDIT_AMT, reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefundAmountData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name(F_CREDIT_AMT)
    intAdapter.toJson(writer, value_.refundAmount)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RefundAmountData)"

  companion object {
    private const val F_CREDIT_AMT = "card_credit_amount"
  }
}
