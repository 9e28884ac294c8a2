/*
 * Network model for entity metadata that maps snake_case JSON names to properties, read through a
 * generated Moshi adapter.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CanadaMarketplaceEntityMetadata(
  @Json(name = "original_query")
  val originalQuery: String?,
  @Json(name = "click_id")
  val clickId: String?,
  val position: Int?,
)
