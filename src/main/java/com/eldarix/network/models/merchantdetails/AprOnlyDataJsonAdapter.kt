/*
 * Reads and writes AprOnlyData as a JSON object with a single required key, apr, whose value is
 * handed to the Moshi adapter for MerchantAprV3; any other key is skipped on read.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AprOnlyDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AprOnlyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apr")

  /**
   * This adapter is obtained once from the Moshi instance at construction, so the nested type's
   * adapter is looked up a single time and reused on every call.
   */
  private val merchantAprV3Adapter: JsonAdapter<MerchantAprV3> =
      moshi.adapter<MerchantAprV3>(MerchantAprV3::class.java, emptySet(), "apr")

  override fun toString(): String = "GeneratedJsonAdapter(${"AprOnlyData"})"

  override fun fromJson(reader: JsonReader): AprOnlyData {
    var apr: MerchantAprV3? = null
    reader.beginObject()
    while (reader.hasNext()) {
       when (reader.selectName(options)) {
        0 -> {
             apr = merchantAprV3Adapter.fromJson(reader) ?: throw unexpectedNull("apr", "apr", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent apr key and an explicit null both fail, through missingProperty here and through
    // unexpectedNull in the loop.
    apr ?: throw missingProperty("apr", "apr", reader)
    return AprOnlyData(
        apr = apr
    )
  }

  override fun toJson(writer: JsonWriter, value: AprOnlyData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apr")
    merchantAprV3Adapter.toJson(writer, value.apr)
    writer.endObject()
  }
}
