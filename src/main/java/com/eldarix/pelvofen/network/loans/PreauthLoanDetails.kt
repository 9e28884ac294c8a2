/*
 * Holds loan offer details decoded from JSON by Moshi, with snake_case keys mapped to properties
 * through @Json names.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Moshi codegen fails decoding when a non-null field is missing; only adjustLoan, adjustLoanInfo
 * and disclosure may be absent. expirationTime needs a Date adapter registered on Moshi, which has
 * none built in.
 */
@JsonClass(generateAdapter = true)
data class PreauthLoanDetails(
  val title: String,
  @Json(name = "body_text")
  val bodyText: String,
  val currency: String,
  @Json(name = "min_amount")
  val minAmount: Int,
  @Json(name = "max_amount")
  val maxAmount: Int,
  @Json(name = "loan_uuid")
  val loanUuid: String,
  @Json(name = "adjust_loan")
  val adjustLoan: String?,
  @Json(name = "adjust_loan_info")
  val adjustLoanInfo: HalfSheetInfo?,
  @Json(name = "cancel_loan")
  val cancelLoan: String,
  @Json(name = "cancel_loan_info")
  val cancelLoanInfo: HalfSheetInfo,
  val disclosure: AffirmarkCopyItem?,
  @Json(name = "expiration_time")
  val expirationTime: Date
)
