/*
 * Holds an integer amount, which is required and non-null, together with an optional currency code
 * and symbol.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Money(
    val amount: Int,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
)
