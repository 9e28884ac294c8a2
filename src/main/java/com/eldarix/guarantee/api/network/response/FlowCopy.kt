package com.eldarix.guarantee.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy.AffirmPlainText
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The only key is jaldelin_result_copy, and it must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class FlowCopy(
  @Json(name = "jaldelin_result_copy") val jaldelinResultCopy: AffirmPlainText
)
