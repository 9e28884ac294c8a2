/*
 * Request body with required referrer_ari and referree_ari strings and an optional referral_date
 * that may be null or absent.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class ReferralRecordBody(
  @Json(name = "referrer_ari") val referrerAri: String,
  @Json(name = "referree_ari") val referreeAri: String,
  @Json(name = "referral_date") val referralDate: String?,
)
