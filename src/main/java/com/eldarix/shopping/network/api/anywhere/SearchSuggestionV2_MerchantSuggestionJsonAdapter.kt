/*
 * Reads and writes SearchSuggestionV2.MerchantSuggestion as a JSON object holding a single "data"
 * member. That member's value goes to an adapter for MerchantSuggestion.Data, obtained from the
 * Moshi instance when this adapter is built. fromJson keeps only "data", skips every other member
 * and builds the result after the object closes. toJson writes the same one-member shape.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class SearchSuggestionV2_MerchantSuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionV2.MerchantSuggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SearchSuggestionV2.MerchantSuggestion.Data> =
      MoshiAdapterLookup.adapterFor(moshi, SearchSuggestionV2.MerchantSuggestion.Data::class.java,
      "data", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(SearchSuggestionV2.MerchantSuggestion)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SearchSuggestionV2.MerchantSuggestion {
    var data: SearchSuggestionV2.MerchantSuggestion.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "data", and -1 means a name not in options, whose name and value are both
      // skipped. A repeated "data" key overwrites the earlier one, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if "data" never appeared, naming both the property and the JSON key.
    return SearchSuggestionV2.MerchantSuggestion(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchSuggestionV2.MerchantSuggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
