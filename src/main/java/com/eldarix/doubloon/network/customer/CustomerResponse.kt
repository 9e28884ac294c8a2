/*
 * Holds a customer's settings read from JSON: two boolean flags and two status strings, each
 * nullable, so an absent or null key yields null.
 */
package com.eldarix.doubloon.network.customer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerResponse(
  @Json(name = "portfolio_view") val portfolioView: Boolean?,
  @Json(name = "convert_interest") val convertInterest: Boolean?,
  @Json(name = "savings_account_status") val savingsAccountStatus: String?,
  @Json(name = "nydig_account_status") val nydigAccountStatus: String?
)
