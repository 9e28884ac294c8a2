package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * merchantAri, merchantName, publicApiKey and isJaldelinEnabled are non-null with no default, so a
 * missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class InStoreMerchant(
  @Json(name = "merchant_ari")
  val merchantAri: String,

  @Json(name = "merchant_name")
  val merchantName: String,

  @Json(name = "public_api_key")
  val publicApiKey: String,

  @Json(name = "is_jaldelin_enabled")
  val isJaldelinEnabled: Boolean,

  @Json(name = "use_affirm_card")
  val useAffirmCard: Boolean?,

  @Json(name = "event_id")
  val eventId: String? = null,

  @Json(name = "min_loan_amount")
  val minLoanAmount: Int? = null,

  @Json(name = "max_loan_amount")
  val maxLoanAmount: Int? = null,
)
