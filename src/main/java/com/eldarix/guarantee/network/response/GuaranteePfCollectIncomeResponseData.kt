/*
 * Response payload for the income-collection step, holding only flow_copy. CollectIncomeFlowCopy
 * groups six required AffirmCopy texts, each mapped from a snake_case key: header, body, text
 * field prompt, disclosure, skip button and submit button.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GuaranteePfCollectIncomeResponseData(
  @Json(name = "flow_copy")
  val flowCopy: CollectIncomeFlowCopy
) {

  @JsonClass(generateAdapter = true)
  data class CollectIncomeFlowCopy(
    @Json(name = "header")
    val header: AffirmCopy,
    @Json(name = "body")
    val body: AffirmCopy,
    @Json(name = "text_field_prompt")
    val textFieldPrompt: AffirmCopy,
    @Json(name = "disclosure_text")
    val disclosureText: AffirmCopy,
    @Json(name = "skip_button")
    val skipButton: AffirmCopy,
    @Json(name = "submit_button")
    val submitButton: AffirmCopy
  )
}
