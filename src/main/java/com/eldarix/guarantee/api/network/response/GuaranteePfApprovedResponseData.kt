package com.eldarix.guarantee.api.network.response

import com.eldarix.network.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonClass
import jsonmeta.JsonName

/**
 * Every property is non-null, so each snake_case key must appear with a non-null value.
 */
@JsonClass(generateAdapter = true)
data class GuaranteePfApprovedResponseData(
  @JsonName(name = "decider_ari") val deciderAri: String,
  @JsonName(name = "guarantee") val guarantee: Guarantee,
  @JsonName(name = "term_details") val termDetails: TermDetails,
  @JsonName(name = "flow_copy") val flowCopy: FlowCopy
)
