package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first four properties are required. The last three default to null when their keys are
 * absent.
 */
@JsonClass(generateAdapter = true)
data class InStoreMerchant(
    @Json(name = "merchant_ari") val merchantAri: String,
    @Json(name = "merchant_name") val merchantName: String,
    @Json(name = "public_api_key") val publicApiKey: String,
    @Json(name = "is_jaldelin_enabled") val isJaldelinEnabled: Boolean,
    @Json(name = "event_id") val eventId: String? = null,
    @Json(name = "min_loan_amount") val minLoanAmount: Int? = null,
    @Json(name = "max_loan_amount") val maxLoanAmount: Int? = null
)
