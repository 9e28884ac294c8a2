/*
 * Moshi data model for one calculation list entry, every field nullable, with snake_case JSON keys
 * mapped onto the two currency properties.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CalculationListEntry(
    public val title: AffirmarkCopyItem?,
    public val amount: Int?,
    @param:Json(name = "currency_symbol") public val currencySymbol: String?,
    @param:Json(name = "currency_code") public val currencyCode: String?,
)
