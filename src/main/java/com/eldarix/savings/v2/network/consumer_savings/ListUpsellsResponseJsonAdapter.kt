/*
 * Reads and writes ListUpsellsResponse as a JSON object with a single upsells key. The list itself
 * goes to a Moshi adapter for List<UpsellBanner>, which handles each banner.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ListUpsellsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListUpsellsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upsells")

  private val nullableListOfUpsellBannerAdapter: JsonAdapter<List<UpsellBanner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpsellBanner::class.java), emptySet(), "upsells")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ListUpsellsResponse)") }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ListUpsellsResponse {
    // Stays null when upsells is absent, so a missing key and an explicit null both give null.
    var upsells: List<UpsellBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against options, and 0 means upsells; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> upsells = nullableListOfUpsellBannerAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys return -1 and are skipped along with their values, so extra server fields
          // do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListUpsellsResponse(
        upsells = upsells
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListUpsellsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upsells")
    nullableListOfUpsellBannerAdapter.toJson(writer, value_.upsells)
    writer.endObject()
  }
}
