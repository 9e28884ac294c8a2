/*
 * Reads and writes MerchantDetails JSON through Moshi. fromJson walks the object key by key and
 * matches each key by its position in options. It passes every value to one shared nullable String
 * adapter and assembles the data class after the object closes. toJson writes all four keys in a
 * fixed order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

// THIS FILE IS AUTO-GENERATED. ATTEMPT AT YOUR OWN RISK.
class MerchantDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantDetails>() {
  /**
   * Positions here must match the when branches in fromJson: 0 name, 1 ari, 2 logo_url, 3
   * landing_page_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "ari", "logo_url",
      "landing_page_url")

  /**
   * One adapter serves all four fields because each of them is String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MerchantDetails").append(')') }

  override fun fromJson(reader: JsonReader): MerchantDetails {
    var name: String? = null
    var ari: String? = null
    var logoUrl: String? = null
    var landingPageUrl: String? = null

    reader.beginObject()
    // Any key absent from the input leaves its local as null, and a repeated key keeps its last
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> ari = nullableStringAdapter.fromJson(reader)
        2 -> logoUrl = nullableStringAdapter.fromJson(reader)
        3 -> landingPageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1, so the key is not in options. Skipping both the name and the
          // value keeps the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} gives a MerchantDetails whose fields are all
    // null.
    return MerchantDetails(
        name = name,
        ari = ari,
        logoUrl = logoUrl,
        landingPageUrl = landingPageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDetails?) {
    // A null root object throws here; callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Whether a null field is written as null or left out depends on the writer's serializeNulls
    // setting.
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
