/*
 * Models a JSON object with a single required key, flow_copy, whose nested object maps five
 * snake_case keys to AffirmCopy values; @JsonClass(generateAdapter = true) marks both classes for
 * Moshi adapters.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteePfVerifyIncomeResponseData(
    @Json(name = "flow_copy") val flowCopy: FlowCopy,
) {
    @JsonClass(generateAdapter = true)
    data class FlowCopy(
        @Json(name = "title") val title: AffirmCopy,
        @Json(name = "body") val body: AffirmCopy,
        @Json(name = "field_prompt") val fieldPrompt: AffirmCopy,
        @Json(name = "tooltip") val tooltip: AffirmCopy,
        @Json(name = "button_text") val buttonText: AffirmCopy,
    )
}
