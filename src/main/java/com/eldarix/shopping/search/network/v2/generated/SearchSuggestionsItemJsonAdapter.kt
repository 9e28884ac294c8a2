/*
 * Converts a SearchSuggestionsItem to and from a JSON object with two required keys,
 * suggestion_type and value. fromJson scans the keys in any order, hands each known value to its
 * per-field adapter, and builds the item only after endObject. toJson writes both keys in a fixed
 * order through the same adapters. Both fields must be non-null in both directions.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class SearchSuggestionsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionsItem>() {
  /**
   * selectName returns 0 for suggestion_type and 1 for value, and the when branches in fromJson
   * rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggestion_type", "value")

  private val suggestionTypeAdapter: JsonAdapter<SearchSuggestionsItem.SuggestionType> =
      MoshiAdapterLookup.adapterFor(moshi, SearchSuggestionsItem.SuggestionType::class.java,
      "suggestionType", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "value", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(SearchSuggestionsItem)", "toString(...)")

  override fun fromJson(reader: JsonReader): SearchSuggestionsItem {
    var value0_: SearchSuggestionsItem.SuggestionType? = null
    var value1_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for either key throws at once. A key that never appears throws only
      // after the loop, as a missing property. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> value0_ = suggestionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "suggestionType", "suggestion_type", reader)
        1 -> value1_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key such as "score": 1 has its name and its value skipped, so the reader
          // stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSuggestionsItem(
        suggestionType = value0_ ?: throw Util.missingProperty("suggestionType",
        "suggestion_type", reader),
        value = value1_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchSuggestionsItem?) {
    if (value_ == null) {
      // Writing a null item throws, so callers must use nullSafe to emit a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggestion_type")
    suggestionTypeAdapter.toJson(writer, value_.suggestionType)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
