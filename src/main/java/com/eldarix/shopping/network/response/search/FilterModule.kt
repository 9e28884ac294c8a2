/*
 * Moshi model for a JSON object whose required "modules" array becomes a list of SearchFilter.
 */
package com.eldarix.shopping.network.response.search

import com.eldarix.shopping.search.network.generated.SearchFilter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterModule(

  @Json(name = "modules")
  val modules: List<SearchFilter>
)
