/*
 * Carries a merchant name and an optional integer amount, and implements
 * GetRecentPayNowDisabledDeclinationResponse.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayNowDisabledResponse(
  @Json(name = "merchant_name") val merchantName: String,
  val amount: Int?
) : GetRecentPayNowDisabledDeclinationResponse
