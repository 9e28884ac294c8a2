/*
 * Reads and writes SearchResultsV3ApiResponse as a JSON object with the keys modules, filters and
 * query, handing each value to a Moshi adapter looked up once in the constructor. fromJson reads
 * the object in one pass and holds values in local nullable variables. It builds the response only
 * after the object closes. toJson writes all three keys in a fixed order.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultsV3ApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResultsV3ApiResponse>() {
  /**
   * The order here fixes the indexes that fromJson's when branches test: modules is 0, filters 1
   * and query 2, so reordering this list without the branches sends values to the wrong adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modules", "filters", "query")

  private val listOfSearchResultsV3ModuleAdapter: JsonAdapter<List<SearchResultsV3Module>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultsV3Module::class.java),
      emptySet(), "modules")

  private val listOfSearchFilterAdapter: JsonAdapter<List<SearchFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchFilter::class.java),
      emptySet(), "filters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(SearchResultsV3ApiResponse)") }

  override fun fromJson(reader: JsonReader): SearchResultsV3ApiResponse {
    var modules: List<SearchResultsV3Module>? = null
    var filters: List<SearchFilter>? = null
    var query: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a key not in options; a key that repeats overwrites the earlier
      // value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws at once, before the rest of the object
        // is read.
        0 -> modules = listOfSearchResultsV3ModuleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modules", "modules", reader)
        1 -> filters = listOfSearchFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
            "filters", reader)
        2 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject, so they may come in any order; a key that
    // never appeared throws here instead.
    return SearchResultsV3ApiResponse(
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        query = query ?: throw Util.missingProperty("query", "query", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResultsV3ApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modules")
    listOfSearchResultsV3ModuleAdapter.toJson(writer, value_.modules)
    writer.name("filters")
    listOfSearchFilterAdapter.toJson(writer, value_.filters)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.endObject()
  }
}
