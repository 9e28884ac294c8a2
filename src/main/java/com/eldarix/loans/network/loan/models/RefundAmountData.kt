/*
 * Wraps one Int whose JSON key card_credit_amount differs from its property name refundAmount.
 */
package com.eldarix.loans.network.loan.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundAmountData(
  @Json(name = "card_credit_amount") val refundAmount: Int
)
