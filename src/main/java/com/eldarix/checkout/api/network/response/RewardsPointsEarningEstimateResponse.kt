/*
 * Models the rewards points earning estimate from the network, mapping snake_case JSON keys to
 * properties; only earnings_boost_factor_copy may be missing or null, and it defaults to null.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class RewardsPointsEarningEstimateResponse(
  @Json(name = "estimate_copy") val estimateCopy: AffirmCopy,
  @Json(name = "estimate_value") val estimateValue: String,
  @Json(name = "terms_url") val termsUrl: String,
  @Json(name = "earnings_boost_factor_copy") val earningsBoostFactorCopy: String? = null,
)
