/*
 * Reads and writes ActiveInstrumentResponse as JSON with Moshi. fromJson walks the object's keys,
 * matches each one by index against the options table and hands the value to a nullable adapter,
 * then builds the response. toJson writes all three keys in a fixed order, including nulls.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActiveInstrumentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActiveInstrumentResponse>() {
  /**
   * These indices drive the when branches in fromJson, so the order must stay instrument_ari,
   * payment_terms, plan_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "instrument_ari",
      "payment_terms",
      "plan_name",
      )

  /**
   * One nullable String adapter serves both instrumentAri and planName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instrumentAri")

  private val nullablePaymentTermsAdapter: JsonAdapter<PaymentTerms?> =
      moshi.adapter(PaymentTerms::class.java, emptySet(), "paymentTerms")

  /**
   * Capacity 46 is the exact length: 21 prefix characters, 24 for the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ActiveInstrumentResponse").append(')') }

  override fun fromJson(reader: JsonReader): ActiveInstrumentResponse {
    var instrumentAri: String? = null
    var paymentTerms: PaymentTerms? = null
    var planName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a key never seen leaves its field null instead
      // of failing.
      when (reader.selectName(options)) {
        0 -> instrumentAri = nullableStringAdapter.fromJson(reader)
        1 -> paymentTerms = nullablePaymentTermsAdapter.fromJson(reader)
        2 -> planName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActiveInstrumentResponse(
        instrumentAri = instrumentAri,
        paymentTerms = paymentTerms,
        planName = planName,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActiveInstrumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_ari")
    nullableStringAdapter.toJson(writer, value_.instrumentAri)
    writer.name("payment_terms")
    nullablePaymentTermsAdapter.toJson(writer, value_.paymentTerms)
    writer.name("plan_name")
    nullableStringAdapter.toJson(writer, value_.planName)
    writer.endObject()
  }
}
