package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A payment instrument together with its limit.
 */
@JsonClass(generateAdapter = true)
data class InstrumentWithLimit(
    val ari: String,
    val title: String,
    val limit: Int,
    @Json(name = "limit_minus_ytd_interest") val limitMinusYtdInterest: Int,
    @Json(name = "verification_status") val verificationStatus: String,
    @Json(name = "plaid_item_id") val plaidItemId: String?,
    @Json(name = "plaid_account_id") val plaidAccountId: String?,
    @Json(name = "account_type") val accountType: String?
)
