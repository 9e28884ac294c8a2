package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import pn.JsonName

/**
 * JSON keys are the snake_case names given in JsonName. All five FlowCopy fields are non-null, so
 * each one must be present.
 */
@JsonClass(generateAdapter = true)
internal data class GuaranteePfVerifyIncomeResponseData(
  @JsonName(name = "flow_copy") val flowCopy: FlowCopy
) {

  @JsonClass(generateAdapter = true)
  data class FlowCopy(
    @JsonName(name = "title") val title: AffirmCopy,
    @JsonName(name = "body") val body: AffirmCopy,
    @JsonName(name = "field_prompt") val fieldPrompt: AffirmCopy,
    @JsonName(name = "tooltip") val tooltip: AffirmCopy,
    @JsonName(name = "button_text") val buttonText: AffirmCopy
  )
}
