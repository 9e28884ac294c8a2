/*
 * Models one linked bank account as JSON, mapping each snake_case key onto a property; only
 * account type and the selected flag are non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation makes Moshi use LinkedAccountJsonAdapter to read and write this class.
 */
@JsonClass(generateAdapter = true)
data class LinkedAccount(
    @Json(name = "plaid_account_id") val plaidAccountId: String?,
    @Json(name = "plaid_item_id") val plaidItemId: String?,
    @Json(name = "plaid_account_mask") val plaidAccountMask: String?,
    @Json(name = "bank_name") val bankName: String?,
    @Json(name = "bank_logo") val bankLogo: String?,
    @Json(name = "connection_status") val connectionStatus: String?,
    @Json(name = "plaid_account_type") val plaidAccountType: String,
    @Json(name = "selected_plaid_account") val selectedPlaidAccount: Boolean,
    @Json(name = "available_balance") val availableBalance: Int?
)
