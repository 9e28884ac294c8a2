package com.eldarix.coreprequal.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Adapter is generated; jaldelin_info must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class CoreJaldelinPfApprovedResponseData(
  @Json(name = "jaldelin_info") val jaldelinInfo: JaldelinInfo
)
