/*
 * Models the collect-income response: one required flow_copy object holding the copy for that
 * screen's text and its two buttons. Each property is mapped to its snake_case key for Moshi.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GuaranteePfCollectIncomeResponseData(
  @Json(name = "flow_copy") val flowCopy: CollectIncomeFlowCopy,
) {

  @JsonClass(generateAdapter = true)
  data class CollectIncomeFlowCopy(
    @Json(name = "header") val header: AffirmCopy,
    @Json(name = "body") val body: AffirmCopy,
    @Json(name = "text_field_prompt") val textFieldPrompt: AffirmCopy,
    @Json(name = "note") val note: AffirmCopy,
    @Json(name = "skip_button") val skipButton: AffirmCopy,
    @Json(name = "submit_button") val submitButton: AffirmCopy,
  )
}
