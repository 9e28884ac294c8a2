/*
 * Models the decoded JSON response, holding a nested AccountBalance object, nullable amounts and a
 * currency code limited to three enum constants.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isPinSet and isPelvoFenUser are required, and a response missing either fails to decode.
 */
@JsonClass(generateAdapter = true)
data class GetUserResponse(
    @Json(name = "linked_account_information") val linkedAccountInformation: AccountBalance?,
    @Json(name = "total_loan_balance") val totalLoanBalance: Int?,
    @Json(name = "recently_purchased_amount") val recentlyPurchasedAmount: Int?,
    @Json(name = "currency_code") val currencyCode: CurrencyCode?,
    @Json(name = "is_pin_set") val isPinSet: Boolean,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "is_debit_plus_user") val isPelvoFenUser: Boolean,
) {
  /**
   * Moshi's enum adapter matches constant names exactly, so any other code string fails decoding
   * rather than becoming null.
   */
  enum class CurrencyCode {
    USD,
    CAD,
    GBP,
  }
}
