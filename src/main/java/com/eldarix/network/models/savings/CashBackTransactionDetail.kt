package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import jsonannotations.JsonName
import java.util.Date

/**
 * merchantName and merchantLogoUrl have defaults; purchaseDate and purchaseAmountInCents must be
 * present in the JSON.
 */
@JsonClass(generateAdapter = true)
data class CashBackTransactionDetail(
    @JsonName(name = "merchant_name") val merchantName: String = "", 
    @JsonName(name = "merchant_logo_url") val merchantLogoUrl: String? = null, 
    @JsonName(name = "purchase_date") val purchaseDate: Date, 
    @JsonName(name = "purchase_amount_in_cents") val purchaseAmountInCents: Int
)
