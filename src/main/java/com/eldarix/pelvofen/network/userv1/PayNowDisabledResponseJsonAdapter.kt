/*
 * Maps PayNowDisabledResponse to a JSON object with merchant_name and amount. fromJson collects
 * both keys in any order and skips any others, then requires that merchant_name appeared; amount
 * may be missing or null.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayNowDisabledResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PayNowDisabledResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_name", "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "merchantName")

  /**
   * javaObjectType requests the boxed Integer adapter so that a JSON null can be represented,
   * which the primitive int adapter would reject.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(44,
      "GeneratedJsonAdapter(PayNowDisabledResponse)", "toString(...)")

  override fun fromJson(reader: JsonReader): PayNowDisabledResponse {
    reader.beginObject()
    var merchantName: String? = null
    var amount: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit merchant_name null throws unexpectedNull here, while an absent key throws
        // missingProperty below.
        0 -> merchantName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantName", "merchant_name", reader)
        // Example: {"merchant_name":"X"} leaves amount null, while {"amount":5} throws
        // missingProperty for merchant_name.
        1 -> amount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayNowDisabledResponse(
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
            reader),
        amount = amount
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayNowDisabledResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("amount")
    // amount goes through the nullable adapter, so a null amount reaches the writer as a JSON
    // null.
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
