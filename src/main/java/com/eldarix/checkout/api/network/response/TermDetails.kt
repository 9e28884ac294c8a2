/*
 * Moshi-mapped term details: a required header string plus a required list of item strings.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TermDetails(
  @Json(name = "details_header")
  public val detailsHeader: String,
  @Json(name = "detail_items")
  public val detailItems: List<String>,
)
