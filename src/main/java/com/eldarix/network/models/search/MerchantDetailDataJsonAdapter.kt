/*
 * Reads and writes MerchantDetailData as a JSON object whose single required key, merchant_ari,
 * holds a string. fromJson skips any other key and rejects an explicit null straight away. A
 * missing key is rejected once the object has been closed. toJson writes the one key and refuses a
 * null value.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MerchantDetailDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantDetailData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantAri")

  /**
   * The capacity 40 is the exact length of the result: 21 characters of prefix, 18 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MerchantDetailData").append(')') }

  public override fun fromJson(reader: JsonReader): MerchantDetailData {
    reader.beginObject()
    var merchantAri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantAri",
            "merchant_ari", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantDetailData(
        merchantAri = merchantAri ?: throw Util.missingProperty("merchantAri", "merchant_ari",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantDetailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    stringAdapter.toJson(writer, value_.merchantAri)
    writer.endObject()
  }
}
