/*
 * Holds one cash-back purchase read from JSON, where merchant name defaults to empty and logo URL
 * may be null, but the date and cent amount are required.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

@JsonClass(generateAdapter = true)
data class CashBackTransactionDetail(
    @Json(name = "merchant_name") val merchantName: String = "", 
    @Json(name = "merchant_logo_url") val merchantLogoUrl: String? = null, 
    @Json(name = "purchase_date") val purchaseDate: Date, 
    @Json(name = "purchase_amount_in_cents") val purchaseAmountInCents: Int
)
