/*
 * Carries the fields decoded from one JSON balance object; every property is nullable, so a
 * missing or null key leaves that property null.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccountBalance(
    @Json(name = "available_balance") val availableBalance: Int?,
    @Json(name = "current_balance") val currentBalance: Int?,
    val mask: String?,
    @Json(name = "last_fetched") val lastFetched: Date?,
    val logo: String?,
)
