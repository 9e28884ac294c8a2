/*
 * Reads and writes ProactiveMerchantJaldelinResponse as a two-key JSON object, where type is
 * required and non-null and amount is optional and may be null. fromJson collects both values
 * while scanning keys, then checks for type after the object closes.
 */
package com.eldarix.shopping.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProactiveMerchantJaldelinResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProactiveMerchantJaldelinResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "jaldelinAmount")

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("ProactiveMerchantJaldelinResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ProactiveMerchantJaldelinResponse {
    var type: String? = null
    var jaldelinAmount: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null type fails immediately, and a repeated type key keeps the last value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> jaldelinAmount = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent type key fails only here, after the whole object has been consumed; an absent
    // amount stays null.
    return ProactiveMerchantJaldelinResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        jaldelinAmount = jaldelinAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProactiveMerchantJaldelinResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are written on every call, and amount is written even when it is null.
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value_.jaldelinAmount)
    writer.endObject()
  }
}
