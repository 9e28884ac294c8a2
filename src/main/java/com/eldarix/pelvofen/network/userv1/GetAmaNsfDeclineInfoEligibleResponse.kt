package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ama NSF eligible-case model:
 *
 * - [merchantName] Name of the merchant
 * - [amountInCents] Amount of transaction in cents
 * - [skipAmountScreen] Boolean value to indicate whether we can skip the amount screen
 */
@JsonClass(generateAdapter = true)
public data class GetAmaNsfDeclineInfoEligibleResponse(
  @Transient
  val state: String = "ELIGIBLE",
  @Json(name = "merchant_name") val merchantName: String,
  @Json(name = "amount_in_cents") val amountInCents: Int,
  @Json(name = "skip_amount_screen") val skipAmountScreen: Boolean,
) : GetRecentAmaNsfDeclineInfoResponse
