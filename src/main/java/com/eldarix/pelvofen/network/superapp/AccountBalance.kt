/*
 * Holds one account balance snapshot decoded from JSON; snake_case keys map to properties through
 * @Json, and every field is nullable, so any key absent from the payload simply becomes null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccountBalance(
    @Json(name = "available_balance") val availableBalance: Int?,
    @Json(name = "current_balance") val currentBalance: Int?,
    val mask: String?,
    @Json(name = "linked_account_mask") val linkedAccountMask: String?,
    @Json(name = "last_fetched") val lastFetched: Date?,
    val logo: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "currency_code") val currencyCode: String?,
)
