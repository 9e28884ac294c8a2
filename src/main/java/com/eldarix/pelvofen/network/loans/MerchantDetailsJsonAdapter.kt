/*
 * Reads and writes MerchantDetails as a JSON object with Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each incoming key against a prebuilt options table, parses every
 * value with one shared nullable String adapter, and builds the data class only after the object
 * closes. toJson writes all four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MerchantDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantDetails>() {
  /**
   * The key order here sets the index that selectName returns, so the when branches in fromJson
   * must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "ari",
      "logo_url",
      "landing_page_url"
  )

  /**
   * One adapter serves all four fields, because each is a String? with no qualifier annotations.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")
  /**
   * The capacity 37 equals the length of the appended text, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(MerchantDetails)") }

  public override fun fromJson(reader: JsonReader): MerchantDetails {
    // A missing key or an explicit JSON null leaves its field null, and a repeated key overwrites
    // the earlier value.
    var name: String? = null
    var ari: String? = null
    var logoUrl: String? = null
    var landingPageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> ari = nullableStringAdapter.fromJson(reader)
        2 -> logoUrl = nullableStringAdapter.fromJson(reader)
        3 -> landingPageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader to the next key, so extra
          // fields in the payload are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantDetails(
        name = name,
        ari = ari,
        logoUrl = logoUrl,
        landingPageUrl = landingPageUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("ari")
    nullableStringAdapter.toJson(writer, value_.ari)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    writer.name("landing_page_url")
    nullableStringAdapter.toJson(writer, value_.landingPageUrl)
    writer.endObject()
  }
}
