package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import pn.b_2

@JsonClass(generateAdapter = true)
data class GuaranteePfCollectIncomeResponseData(
  @b_2(name = "flow_copy") val flowCopy: CollectIncomeFlowCopy,
) {

  /**
   * All six copy slots are non-null properties. A screen built from this type always has header,
   * body, prompt, note and both buttons.
   */
  @JsonClass(generateAdapter = true)
  data class CollectIncomeFlowCopy(
    @b_2(name = "header") val header: AffirmCopy,
    @b_2(name = "body") val body: AffirmCopy,
    @b_2(name = "text_field_prompt") val textFieldPrompt: AffirmCopy,
    @b_2(name = "note") val note: AffirmCopy,
    @b_2(name = "skip_button") val skipButton: AffirmCopy,
    @b_2(name = "submit_button") val submitButton: AffirmCopy,
  )
}
