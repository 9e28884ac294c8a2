/*
 * Carries a page number and page size, both required, plus optional start and end dates and a list
 * of transaction type strings, each mapped to its snake_case JSON key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class GetWebActivitiesListPageRequestBody(
  @Json(name = "page_number") val pageNumber: Int,
  @Json(name = "page_size") val pageSize: Int,
  @Json(name = "starting_on") val startingOn: Date?,
  @Json(name = "ending_on") val endingOn: Date?,
  @Json(name = "transaction_types") val transactionTypes: List<String>?
)
