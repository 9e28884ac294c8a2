package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Status and balances of a cashflow account.
 */
@JsonClass(generateAdapter = true)
data class AccountMetadata(
    @Json(name = "account_status")
    val accountStatus: String,
    @Json(name = "available_balance_in_cents")
    val availableBalanceInCents: Int,
    @Json(name = "current_balance_in_cents")
    val currentBalanceInCents: Int
)
