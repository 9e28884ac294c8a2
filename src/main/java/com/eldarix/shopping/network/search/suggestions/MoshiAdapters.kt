/*
 * Registers a Moshi factory that decodes each SearchSuggestionV3 by its "layout" field; an
 * unregistered label makes decoding fail.
 */
package com.eldarix.shopping.network.search.suggestions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal fun moshiAdapters(): List<JsonAdapter.Factory> = buildList {
  // Both query labels map to the same subtype.
  add(
    PolymorphicJsonAdapterFactory
      .of(SearchSuggestionV3::class.java, "layout")
      .withSubtype(SuggestionsV3QuerySuggestion::class.java, "query_suggestion")
      .withSubtype(SuggestionsV3QuerySuggestion::class.java, "search_typed_query")
      .withSubtype(SuggestionsV3NavigationSuggestion::class.java, "navigation_suggestion"),
  )
}
