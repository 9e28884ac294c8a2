/*
 * Holds the four required parts of an approved-show response body, each mapped from its snake_case
 * JSON key so Moshi can find the matching JsonAdapter class by name.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.network.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GuaranteePfApprovedShowSuccessResponseData(
  @Json(name = "decider_ari") val deciderAri: String,
  @Json(name = "guarantee") val guarantee: Guarantee,
  @Json(name = "term_details") val termDetails: TermDetails,
  @Json(name = "flow_copy") val flowCopy: ApprovedFlowCopy,
)
