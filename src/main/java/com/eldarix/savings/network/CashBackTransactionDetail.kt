/*
 * Holds one purchase record for Moshi JSON. The merchant name defaults to empty and the logo URL
 * to null, while the date and cent amount are required.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CashBackTransactionDetail(
    @Json(name = "merchant_name") val merchantName: String = "",
    @Json(name = "merchant_logo_url") val merchantLogoUrl: String? = null,
    @Json(name = "purchase_date") val purchaseDate: Date,
    @Json(name = "purchase_amount_in_cents") val purchaseAmountInCents: Int
)
