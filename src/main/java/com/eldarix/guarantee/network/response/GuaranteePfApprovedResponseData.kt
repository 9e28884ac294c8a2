/*
 * Groups four required JSON fields, decider_ari as a string plus guarantee, term_details and
 * flow_copy, into one response object that Moshi's generated adapter parses.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.guarantee.network.api.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteePfApprovedResponseData(
  @Json(name = "decider_ari") val deciderAri: String,
  @Json(name = "guarantee") val guarantee: Guarantee,
  @Json(name = "term_details") val termDetails: TermDetails,
  @Json(name = "flow_copy") val flowCopy: FlowCopy
)
