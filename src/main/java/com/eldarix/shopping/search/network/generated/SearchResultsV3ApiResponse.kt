package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonClass

/**
 * A v3 search response: the result modules, the filters offered for them and the query they
 * answer. All three are required.
 */
@JsonClass(generateAdapter = true)
public data class SearchResultsV3ApiResponse(
  public val modules: List<SearchResultsV3Module>,
  public val filters: List<SearchFilter>,
  public val query: String,
)
