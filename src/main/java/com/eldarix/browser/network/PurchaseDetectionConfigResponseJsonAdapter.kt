/*
 * Converts PurchaseDetectionConfigResponse to and from a JSON object with Moshi, passing the map
 * and set fields to adapters taken from the Moshi instance at construction. fromJson matches each
 * key by its index in options and skips keys it does not know. It throws when either field is JSON
 * null or absent. toJson writes both fields in a fixed order.
 */
package com.eldarix.browser.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PurchaseDetectionConfigResponseJsonAdapter (
  moshi: Moshi
) : JsonAdapter<PurchaseDetectionConfigResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is confirmationUrls and 1 is
   * anywhereMerchants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("confirmationUrls",
      "anywhereMerchants")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "confirmationUrls")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "anywhereMerchants")

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(PurchaseDetectionConfigResponse)")
  }


  override fun fromJson(reader: JsonReader): PurchaseDetectionConfigResponse {
    var confirmationUrls: Map<String, String>? = null
    var anywhereMerchants: Set<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, so that name and its whole value are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws at once rather than being stored; if the key repeats, the later
        // value replaces the earlier one.
        0 -> confirmationUrls =
            mapOfStringStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmationUrls", "confirmationUrls", reader)
        1 -> anywhereMerchants =
            setOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("anywhereMerchants", "anywhereMerchants", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws; for example
    // {"confirmationUrls":{}} fails on anywhereMerchants.
    return PurchaseDetectionConfigResponse(
        confirmationUrls = confirmationUrls ?: throw Util.missingProperty("confirmationUrls", "confirmationUrls",
        reader),
        anywhereMerchants = anywhereMerchants ?: throw Util.missingProperty("anywhereMerchants",
        "anywhereMerchants", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseDetectionConfigResponse?) {
    // A null value is rejected instead of written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmationUrls")
    mapOfStringStringAdapter.toJson(writer, value_.confirmationUrls)
    writer.name("anywhereMerchants")
    setOfStringAdapter.toJson(writer, value_.anywhereMerchants)
    writer.endObject()
  }
}
