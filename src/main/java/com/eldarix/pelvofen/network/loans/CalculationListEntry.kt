package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A calculation list entry with a [title] and an [amount]. The [currencySymbol] and [currencyCode]
 * are optional.
 */
@JsonClass(generateAdapter = true)
data class CalculationListEntry(
    val title: AffirmarkCopyItem?,
    val amount: Int?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "currency_code") val currencyCode: String?,
)
