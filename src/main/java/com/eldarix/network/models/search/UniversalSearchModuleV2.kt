/*
 * Models search result modules as a sealed hierarchy keyed by a layout string, with Logo holding a
 * title, optional ViewMore data and logo entities.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

sealed class UniversalSearchModuleV2 {
  abstract val layout: String

  /**
   * Fixed fallback whose layout is always "unknown".
   */
  object UniversalSearchUnknownModule : UniversalSearchModuleV2() {
    override val layout: String
      get() = "unknown"
  }

  @JsonClass(generateAdapter = true)
  data class Logo(
    override val layout: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "view_more")
    val viewMore: ViewMore? = null,
    @Json(name = "entities")
    val entities: List<LogoItem>
  ) : UniversalSearchModuleV2()

  enum class SearchLayoutType(val value: String) {
    LOGO("logo"),
    UNKNOWN("unknown")
  }
}
