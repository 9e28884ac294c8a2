/*
 * Converts TopSectionMerchantLogo to and from a JSON object whose only handled key is logo_url,
 * using a name table and a String adapter. fromJson scans the keys, keeps the logo_url value and
 * skips every other key, then builds the object after the closing brace, so topLayout always takes
 * its constructor default.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopSectionMerchantLogoJsonAdapter(moshi: Moshi) : JsonAdapter<TopSectionMerchantLogo>() {

  /**
   * Only logo_url is listed, so selectName returns 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo_url")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "logoUrl"
  )

  @Volatile
  private var constructorRef: Constructor<TopSectionMerchantLogo>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("TopSectionMerchantLogo").append(')')
  }

  override fun fromJson(reader: JsonReader): TopSectionMerchantLogo {
    var logoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key fails only at construction below;
        // if the key repeats, the last value wins.
        0 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "logoUrl",
          "logo_url", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopSectionMerchantLogo(
      logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopSectionMerchantLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only logo_url is written; topLayout never reaches the output.
    writer.beginObject()
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.endObject()
  }
}
