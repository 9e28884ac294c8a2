/*
 * Holds an integer amount with an optional currency code and symbol, read from snake_case JSON
 * keys.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Money(
    val amount: Int,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
)
