package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One option of a search filter entity: the search results read its title, id and whether it
 * starts selected.
 */
@JsonClass(generateAdapter = true)
public data class OptionEntityItem(
  public val title: String,
  public val id: String,
  @Json(name = "is_preselected")
  public val isPreselected: Boolean = false,
)
