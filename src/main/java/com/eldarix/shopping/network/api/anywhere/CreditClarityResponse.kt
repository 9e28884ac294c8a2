/*
 * Holds the list read from credit_clarity_info; if that key is missing, the list is empty.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditClarityResponse(
  @Json(name = "credit_clarity_info")
  val creditClarityInfo: List<MerchantCreditClarityInfo> = emptyList()
)
