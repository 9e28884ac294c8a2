/*
 * Response payload for the approved show-success step: decider_ari, guarantee, term_details,
 * flow_copy typed as ApprovedFlowCopy, and presentational_data, all non-null, so every key must be
 * present.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.guarantee.network.api.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteePfApprovedShowSuccessResponseData(
    @Json(name = "decider_ari")
    val deciderAri: String,
    @Json(name = "guarantee")
    val guarantee: Guarantee,
    @Json(name = "term_details")
    val termDetails: TermDetails,
    @Json(name = "flow_copy")
    val flowCopy: ApprovedFlowCopy,
    @Json(name = "presentational_data")
    val presentationalData: PresentationalData
)
