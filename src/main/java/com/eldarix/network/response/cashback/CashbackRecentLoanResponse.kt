/*
 * Response model telling whether the user recently created a loan, with an optional charge value.
 */
package com.eldarix.network.response.cashback

import com.squareup.moshi.Json

data class CashbackRecentLoanResponse(
  @Json(name = "user_has_recently_created_loan")
  val userHasRecentlyCreatedLoan: Boolean,

  @Json(name = "charge_ari")
  val chargeAri: String? = null
)
