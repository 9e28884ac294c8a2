/*
 * Converts the upsell list response with Moshi. Unlike the address copy adapters, it treats its
 * only field as optional: a missing key, a JSON null and an empty list are all accepted. Banners
 * inside the list are read and written by a list adapter resolved for List<UpsellBanner>.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper
import java.io.IOException

class ListUpsellsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListUpsellsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("upsells")

  /**
   * Types.newParameterizedType builds the List<UpsellBanner> type, so element conversion is left
   * to the adapter resolved for that type.
   */
  private val nullableListOfUpsellBannerAdapter: JsonAdapter<List<UpsellBanner>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, UpsellBanner::class.java), "upsells",
          "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(ListUpsellsResponse)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ListUpsellsResponse {
    var upsells: List<UpsellBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check: a JSON null here stores null. A repeated key keeps the last list.
        0 -> upsells = nullableListOfUpsellBannerAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are skipped, so a response with only unknown keys still yields a response
          // with null upsells.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // upsells stays null when the key never appeared, so a missing key and an explicit null read
    // the same.
    return ListUpsellsResponse(upsells = upsells)
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ListUpsellsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsells")
    // The "upsells" key is always written and the value is passed as is, including null.
    nullableListOfUpsellBannerAdapter.toJson(writer, value_.upsells)
    writer.endObject()
  }
}
