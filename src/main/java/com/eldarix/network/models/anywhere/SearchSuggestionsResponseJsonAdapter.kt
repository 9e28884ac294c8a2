/*
 * Reads and writes SearchSuggestionsResponse as a JSON object whose only recognised key is
 * modules. Each module is handed to whatever adapter the Moshi instance supplies for
 * List<SearchSuggestions>. That list adapter is resolved once, at construction, and reused for
 * every call.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchSuggestionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchSuggestionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modules")

  private val listOfSearchSuggestionsAdapter: JsonAdapter<List<SearchSuggestions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchSuggestions::class.java),
          emptySet(), "modules")

  override fun fromJson(reader: JsonReader): SearchSuggestionsResponse {
    var modules: List<SearchSuggestions>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for modules and -1 for any other key; a repeated modules key
      // overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> modules = listOfSearchSuggestionsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent modules key fails here, while an explicit null has already failed during reading.
    return SearchSuggestionsResponse(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchSuggestionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listOfSearchSuggestionsAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchSuggestionsResponse)"
}
