package com.eldarix.network.response.shop

/**
 * Class that represents the data related to a referral banner
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ReferralBannerData(
  val type: String,
  val text: String,
  val subtext: String,
  @com.squareup.moshi.Json(name = "subtext_color") val subtextColorHex: String,
  val action: com.eldarix.network.response.shop.ReferralAction
)
