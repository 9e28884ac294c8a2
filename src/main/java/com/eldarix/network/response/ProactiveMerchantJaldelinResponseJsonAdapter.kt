/*
 * Converts ProactiveMerchantJaldelinResponse to and from a JSON object with the keys "type" and
 * "amount". fromJson reads each name once and matches it against options by index. It skips
 * unknown keys with their values, and when a key repeats, the last value wins. The data class is
 * built only after endObject. type must be present and non-null. amount may be absent or null.
 * toJson always writes both keys in the same order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ProactiveMerchantJaldelin response adapter */
class ProactiveMerchantJaldelinResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProactiveMerchantJaldelinResponse>() {
  /**
   * The order of these names matters: selectName returns 0 for "type" and 1 for "amount", and the
   * when branches in fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * The boxed Float type lets a JSON null become a Kotlin null instead of failing the way a
   * primitive float would.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "jaldelinAmount")

  override fun fromJson(reader: JsonReader): ProactiveMerchantJaldelinResponse {
    reader.beginObject()

    var type: String? = null
    var jaldelinAmount: Float? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        // An absent or null amount leaves jaldelinAmount null; only type is required.
        1 -> jaldelinAmount = nullableFloatAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    // A missing type throws here, after the whole object has been read. An explicit null throws
    // earlier, inside the loop, through unexpectedNull.
    return ProactiveMerchantJaldelinResponse(
        type =
        type
            ?: throw Util.missingProperty("type", "type", reader),

        jaldelinAmount = jaldelinAmount)
  }

  override fun toJson(writer: JsonWriter, value_: ProactiveMerchantJaldelinResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value_.jaldelinAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ProactiveMerchantJaldelinResponse").append(')')
  }
}
