package com.eldarix.guarantee.api.network.response

import com.eldarix.network.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * All four fields are non-null. A response missing any one of them is rejected, not partly filled.
 */
@JsonClass(generateAdapter = true)
data class GuaranteePfApprovedShowSuccessResponseData(
  @b_2(name = "decider_ari") val deciderAri: String,
  @b_2(name = "guarantee") val guarantee: Guarantee,
  @b_2(name = "term_details") val termDetails: TermDetails,
  @b_2(name = "flow_copy") val flowCopy: ApprovedFlowCopy,
)
