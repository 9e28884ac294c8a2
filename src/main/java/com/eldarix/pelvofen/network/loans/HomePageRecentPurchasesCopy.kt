/*
 * Carries recent-purchases copy. All five fields may be null, and the two currency fields use
 * snake_case JSON keys through @Json.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePageRecentPurchasesCopy(
    val amount: Int?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?,
    val title: AffirmarkCopyItem?,
    val popup: HalfSheetInfoAffirmark?
)
