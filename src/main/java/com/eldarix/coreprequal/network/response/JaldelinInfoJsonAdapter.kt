/*
 * Converts JaldelinInfo to and from a JSON object with amount, validity_duration_days and
 * has_downpayment_contingency. fromJson reads the two integers into nullable locals and the
 * boolean into a local preset to false. It ignores unknown names, then requires both integers
 * before calling the constructor. toJson always writes all three properties, widening the ints to
 * Long for JsonWriter.value.
 */
package com.eldarix.coreprequal.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is not needed because every property is handled with JsonReader and
 * JsonWriter primitives, with no delegate adapters.
 */
public class JaldelinInfoJsonAdapter(
  @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<JaldelinInfo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount", "validity_duration_days", "has_downpayment_contingency")

  override fun toString(): String = "GeneratedJsonAdapter(JaldelinInfo)"

  override fun fromJson(reader: JsonReader): JaldelinInfo {
    var amount: Int? = null
    var validityDurationDays: Int? = null
    // A missing has_downpayment_contingency reads as false.
    var hasDownpaymentContingency = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // nextInt throws JsonDataException for a number with a fraction or one outside Int range,
        // so such an amount never reaches the constructor.
        0 -> amount = reader.nextInt()
        1 -> validityDurationDays = reader.nextInt()
        // A JSON null here makes nextBoolean throw. Only an absent key falls back to false.
        2 -> hasDownpaymentContingency = reader.nextBoolean()
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"amount":5000} fails with missingProperty naming validityDurationDays and
    // validity_duration_days. {"amount":5000,"validity_duration_days":30} yields
    // hasDownpaymentContingency = false.
    return JaldelinInfo(
        _amount = amount ?: throw Util.missingProperty("_amount", "amount", reader),
        validityDurationDays = validityDurationDays
            ?: throw Util.missingProperty("validityDurationDays", "validity_duration_days", reader),
        hasDownpaymentContingency = hasDownpaymentContingency,
    )
  }

  override fun toJson(writer: JsonWriter, value_: JaldelinInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // JsonWriter has no Int overload of value, so each Int is widened to Long. The written number
    // is unchanged.
    writer.name("amount").value(value_._amount.toLong())
    writer.name("validity_duration_days").value(value_.validityDurationDays.toLong())
    writer.name("has_downpayment_contingency").value(value_.hasDownpaymentContingency)
    writer.endObject()
  }
}
