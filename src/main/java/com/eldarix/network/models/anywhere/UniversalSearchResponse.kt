/*
 * Holds a universal search reply: the query, its results, and the wildcard and declination-modal
 * settings. Absent keys take the defaults declared here, while query and results must be present.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UniversalSearchResponse(
  val query: String,
  @Json(name = "show_wildcard") val showWildcard: Boolean = true,
  @Json(name = "show_declination_modal") val showDeclinationModal: Boolean = false,
  @Json(name = "declination_title") val declinationTitle: String? = null,
  @Json(name = "declination_text") val declinationText: String? = null,
  val results: List<UniversalSearchUnit>
)
