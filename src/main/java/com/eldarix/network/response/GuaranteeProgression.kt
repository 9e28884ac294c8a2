/*
 * Moshi model whose only field, next_level, is optional and null when absent.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeProgression(
  @Json(name = "next_level") val nextLevel: ProgressionLevel? = null
)
