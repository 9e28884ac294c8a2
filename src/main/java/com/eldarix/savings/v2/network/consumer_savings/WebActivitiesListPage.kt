/*
 * Moshi model for one page of web activity transactions along with its pagination metadata.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebActivitiesListPage(
  val transactions: List<WebActivityTransaction>,
  @Json(name = "pagination_metadata")
  val paginationMetadata: PaginationMetadata
)
