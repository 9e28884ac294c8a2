/*
 * Reads and writes SearchSuggestionV2.TypedSuggestion as a JSON object whose single "data" member
 * is delegated to a TypedSuggestion.Data adapter obtained from the Moshi instance at construction.
 * fromJson ignores other members and fails if "data" is absent or JSON null. toJson emits just
 * that member.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class SearchSuggestionV2_TypedSuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionV2.TypedSuggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SearchSuggestionV2.TypedSuggestion.Data> =
      MoshiAdapterLookup.adapterFor(moshi, SearchSuggestionV2.TypedSuggestion.Data::class.java,
      "data", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(56,
      "GeneratedJsonAdapter(SearchSuggestionV2.TypedSuggestion)", "toString(...)")

  public override fun fromJson(reader: JsonReader): SearchSuggestionV2.TypedSuggestion {
    var data: SearchSuggestionV2.TypedSuggestion.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "data" and -1 otherwise. Unlisted members are skipped as name plus
      // value, and a second "data" overwrites the first.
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
    // The check runs after endObject, so the whole object, including skipped members, is consumed
    // before a missing "data" is reported.
    return SearchSuggestionV2.TypedSuggestion(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchSuggestionV2.TypedSuggestion?) {
    // Null input throws; wrap with nullSafe() when the value can be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
