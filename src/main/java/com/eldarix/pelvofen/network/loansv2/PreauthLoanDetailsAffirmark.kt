package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/** The details associated with a preauth loan. */
@JsonClass(generateAdapter = true)
data class PreauthLoanDetailsAffirmark(
  val title: AffirmarkCopyItem,
  @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
  @Json(name = "currency_code") val currencyCode: String,
  @Json(name = "currency_symbol") val currencySymbol: String,
  @Json(name = "min_amount") val minAmount: Int,
  @Json(name = "max_amount") val maxAmount: Int,
  @Json(name = "loan_uuid") val loanUuid: String,
  @Json(name = "adjust_loan_cta") val adjustLoanCta: AffirmarkCopyItem?,
  @Json(name = "adjust_loan_info") val adjustLoanInfo: HalfSheetInfoAffirmark?,
  @Json(name = "cancel_loan_cta") val cancelLoanCta: AffirmarkCopyItem,
  @Json(name = "cancel_loan_info") val cancelLoanInfo: HalfSheetInfoAffirmark,
  val disclosure: AffirmarkCopyItem?,
  @Json(name = "expiration_time") val expirationTime: Date,
)
