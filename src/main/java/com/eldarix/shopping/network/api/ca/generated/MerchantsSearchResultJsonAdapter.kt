/*
 * Converts MerchantsSearchResult objects to and from a JSON object with the keys search_results
 * and search_results_title. The constructor builds the key table once and resolves one adapter per
 * property from the given Moshi instance. fromJson matches each incoming key against that table
 * and passes its value to the matching adapter. toJson writes both keys in a fixed order through
 * the same adapters.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class MerchantsSearchResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantsSearchResult>() {
  /**
   * The names that the JSON properties map to.
   */
  private val options: JsonReader.Options

  private val listOfSearchResultAdapter: JsonAdapter<List<MerchantsSearchResult.SearchResult>>

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?>

  init {
    // The order here fixes the indexes that selectName returns, 0 for search_results and 1 for
    // search_results_title, and these must match the when branches in fromJson.
    options = JsonReader.Options.of("search_results", "search_results_title")

    // Builds the parameterized List<SearchResult> type, so the list adapter is resolved for that
    // element type rather than for a raw List.
    val type = Types.newParameterizedType(List::class.java, MerchantsSearchResult.SearchResult::class.java)
    listOfSearchResultAdapter = AdapterResolver.resolveAdapter(moshi, type, "searchResults", "adapter(...)")

    nullableAffirmCopyAdapter = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "searchResultsTitle", "adapter(...)")

  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(MerchantsSearchResult)", "toString(...)")

  override fun fromJson(reader: JsonReader): MerchantsSearchResult {
    var searchResults: List<MerchantsSearchResult.SearchResult>? = null
    var searchResultsTitle: AffirmCopy? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for search_results fails here at once. If the key is repeated, the
        // later value overwrites the earlier one.
        0 -> searchResults = listOfSearchResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("searchResults", "search_results",
                reader)
        // The title may be null or absent, and in either case the field stays null.
        1 -> searchResultsTitle = nullableAffirmCopyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Each unknown key is skipped together with its whole value, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing search_results key is detected only here, after the whole object has been
    // consumed, and it raises a missing-property error.
    return MerchantsSearchResult(
        searchResults = searchResults ?: throw Util.missingProperty("searchResults", "search_results", reader),
        searchResultsTitle = searchResultsTitle,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantsSearchResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("search_results")
    listOfSearchResultAdapter.toJson(writer, value_.searchResults)
    writer.name("search_results_title")
    // Both keys are written every time, even when the title is null.
    nullableAffirmCopyAdapter.toJson(writer, value_.searchResultsTitle)
    writer.endObject()
  }
}
