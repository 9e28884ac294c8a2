/*
 * Holds a preauthorized loan banner read from JSON. preauth_state is its only non-nullable
 * property, and generateAdapter pairs the class with PreauthLoanBannerJsonAdapter.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreauthLoanBanner(
  @Json(name = "preauth_state") val preauthState: PreauthState,
  @Json(name = "preauth_cta") val preauthCta: PreauthCTA?,
  @Json(name = "preauth_loan") val preauthLoan: PreauthLoanDetails?,
  @Json(name = "debit_title") val debitTitle: AffirmarkCopyItem?,
  @Json(name = "application_ari") val applicationAri: String?,
) {
  enum class PreauthState {
    available,
    missing_identity_info,
    existing_loan,
    income,
    user_in_dangerous_state,
    declined,
    bank_unlinked
  }
}
