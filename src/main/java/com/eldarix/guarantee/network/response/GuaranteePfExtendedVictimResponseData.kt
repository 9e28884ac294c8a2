package com.eldarix.guarantee.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Extended victim response data.
 */
@JsonClass(generateAdapter = true)
class GuaranteePfExtendedVictimResponseData(
    @Json(name = "decider_ari") val deciderAri: String,
    @Json(name = "flow_copy") val flowCopy: ExtendedVictimFlowCopy
)
