/*
 * Moshi model for two required flags read from the is_redesign and is_bnpl_eligible keys.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelreTixIntroWebResponse (
  @Json(name = "is_redesign") val isRedesign: Boolean,
  @Json(name = "is_bnpl_eligible") val isBnplEligible: Boolean
)
