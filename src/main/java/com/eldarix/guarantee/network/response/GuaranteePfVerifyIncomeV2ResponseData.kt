/*
 * Models the version-two flow copy response as a required "flow_copy" object holding six required
 * AffirmCopy texts, with @Json mapping snake_case keys to camelCase properties and adapters
 * requested through generateAdapter.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteePfVerifyIncomeV2ResponseData(
  @Json(name = "flow_copy") val flowCopy: FlowCopy
) {
  @JsonClass(generateAdapter = true)
  data class FlowCopy(
    @Json(name = "header") val header: AffirmCopy,
    @Json(name = "body") val body: AffirmCopy,
    @Json(name = "text_field_prompt") val textFieldPrompt: AffirmCopy,
    @Json(name = "disclosure_text") val disclosureText: AffirmCopy,
    @Json(name = "skip_button") val skipButton: AffirmCopy,
    @Json(name = "submit_button") val submitButton: AffirmCopy
  )
}
