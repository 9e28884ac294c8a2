/*
 * Describes a loan record read from JSON in which every field is nullable, so absent or null keys
 * leave null instead of failing.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PreauthLoanDetailsSuperApp(
  @Json(name = "has_loan") val hasLoan: Boolean?,
  val uuid: String?,
  val amount: Int?,
  val currency: String?,
  val merchant: MerchantDetails?,
  val expiration: Date?,
)
