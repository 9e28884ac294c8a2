/*
 * Wraps the single required plain-text copy read from the JSON key jaldelin_result_copy.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlowCopy(
  @Json(name = "jaldelin_result_copy") val jaldelinResultCopy: AffirmCopy.AffirmPlainText
)
