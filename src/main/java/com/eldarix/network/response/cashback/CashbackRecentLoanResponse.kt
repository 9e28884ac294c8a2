package com.eldarix.network.response.cashback

import pn.JsonField

/**
 * Only chargeAri may be null, and defaults to null when omitted.
 */
data class CashbackRecentLoanResponse(
  @JsonField(name = "user_has_recently_created_loan")
  val userHasRecentlyCreatedLoan: Boolean,

  @JsonField(name = "charge_ari")
  val chargeAri: String? = null
)
