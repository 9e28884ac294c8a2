/*
 * Response model for fee details: interest rate and interest are required, the old interest values
 * may be null, and termBadge defaults to null when absent.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Fees(
  @param:Json(name = "interest_rate") val interestRate: TitleAndAmountItem,
  @param:Json(name = "interest") val interest: TitleAndAmountItem,
  @param:Json(name = "old_interest") val oldInterest: TitleAndAmountItem?,
  @param:Json(name = "old_interest_rate") val oldInterestRate: TitleAndAmountItem?,
  @param:Json(name = "term_badge") val termBadge: TermBadgeInfo? = null,
)
