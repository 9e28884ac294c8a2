/*
 * Reads and writes SearchSuggestionV2.QuerySuggestion as a JSON object with one "data" member.
 * That member's value is handled by a QuerySuggestion.Data adapter fetched from the Moshi instance
 * once, at construction. Other members are skipped on read, and "data" is required and may not be
 * JSON null. On write it is the only member emitted.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class SearchSuggestionV2_QuerySuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionV2.QuerySuggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SearchSuggestionV2.QuerySuggestion.Data> =
      MoshiAdapterLookup.adapterFor(moshi, SearchSuggestionV2.QuerySuggestion.Data::class.java,
      "data", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(56,
      "GeneratedJsonAdapter(SearchSuggestionV2.QuerySuggestion)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SearchSuggestionV2.QuerySuggestion {
    var data: SearchSuggestionV2.QuerySuggestion.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 is "data" and -1 is any unlisted name. When "data" repeats, the later value replaces the
      // earlier one.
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
    return SearchSuggestionV2.QuerySuggestion(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Unlike fromJson, this accepts a nullable type but throws on null, so a nullable field needs
   * the nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: SearchSuggestionV2.QuerySuggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
