/*
 * Holds four required fields, each read from a snake_case JSON key. Its JsonAdapter fails if any
 * key is missing or holds null.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.network.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GuaranteePfApprovedResponseData(
  @Json(name = "decider_ari") val deciderAri: String,
  @Json(name = "guarantee") val guarantee: Guarantee,
  @Json(name = "term_details") val termDetails: TermDetails,
  @Json(name = "flow_copy") val flowCopy: FlowCopy
)
