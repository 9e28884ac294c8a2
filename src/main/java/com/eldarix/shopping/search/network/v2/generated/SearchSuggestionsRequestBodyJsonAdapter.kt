/*
 * Reads and writes SearchSuggestionsRequestBody as a JSON object with one optional key,
 * recent_searches. Its list is handled by an adapter resolved once, at construction, for List of
 * SearchSuggestionsItem. Because the field is nullable, a missing key and an explicit null both
 * leave recentSearches null, so fromJson never throws for absence.
 */
package com.eldarix.shopping.search.network.v2.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper

public class SearchSuggestionsRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchSuggestionsRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recent_searches")

  private val nullableListOfSearchSuggestionsItemAdapter:
      JsonAdapter<List<SearchSuggestionsItem>?> = AdapterResolver.resolveAdapter(moshi,
      Types.newParameterizedType(List::class.java, SearchSuggestionsItem::class.java),
      "recentSearches", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(SearchSuggestionsRequestBody)", "toString(...)")

  override fun fromJson(reader: JsonReader): SearchSuggestionsRequestBody {
    var value0_: List<SearchSuggestionsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is not null-checked, unlike required fields elsewhere. If recent_searches is
        // repeated, the last value wins.
        0 -> value0_ = nullableListOfSearchSuggestionsItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchSuggestionsRequestBody(
        recentSearches = value0_
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchSuggestionsRequestBody?) {
    if (value_ == null) {
      // Only the body object must be non-null here. A null list is passed straight to the list
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recent_searches")
    nullableListOfSearchSuggestionsItemAdapter.toJson(writer, value_.recentSearches)
    writer.endObject()
  }
}
