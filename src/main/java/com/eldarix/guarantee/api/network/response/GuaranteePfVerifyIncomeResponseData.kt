package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * JSON keys are the snake_case names given in Json. All five FlowCopy fields are non-null, so
 * each one must be present.
 */
@JsonClass(generateAdapter = true)
data class GuaranteePfVerifyIncomeResponseData(
  @Json(name = "flow_copy") val flowCopy: FlowCopy
) {

  @JsonClass(generateAdapter = true)
  data class FlowCopy(
    @Json(name = "title") val title: AffirmCopy,
    @Json(name = "body") val body: AffirmCopy,
    @Json(name = "field_prompt") val fieldPrompt: AffirmCopy,
    @Json(name = "tooltip") val tooltip: AffirmCopy,
    @Json(name = "button_text") val buttonText: AffirmCopy
  )
}
