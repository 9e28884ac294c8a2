/*
 * Models the jaldelin application prompt payload: a single flow_copy object holding five
 * AffirmCopy texts, all read by generated Moshi adapters.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for the jaldelin application prompt response data.
 */
@JsonClass(generateAdapter = true)
data class GuaranteePfJaldelinApplicationPromptResponseData(
    @Json(name = "flow_copy") val flowCopy: JaldelinApplicationPromptCopy
) {
  /**
   * Every field is non-null with no default, so all five keys must be present and non-null.
   */
  @JsonClass(generateAdapter = true)
  data class JaldelinApplicationPromptCopy(
      @Json(name = "header") val header: AffirmCopy,
      @Json(name = "amount_text") val amountText: AffirmCopy,
      @Json(name = "body") val body: AffirmCopy,
      @Json(name = "check_now_button") val checkNowButton: AffirmCopy,
      @Json(name = "maybe_later_button") val maybeLaterButton: AffirmCopy
  )
}
