/*
 * Wraps the "credit_clarity_info" list, which defaults to empty when the key is absent.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditClarityResponse(

    @Json(name = "credit_clarity_info")
    val creditClarityInfo: List<MerchantCreditClarityInfo> = emptyList()
)
