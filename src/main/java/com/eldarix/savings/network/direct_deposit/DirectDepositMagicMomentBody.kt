/*
 * Holds a direct-deposit message's fields, all nullable. The amount is an Int count of cents, and
 * @Json renames every key except detail.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDepositMagicMomentBody(
    @Json(name = "effective_date") val effectiveDate: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "amount_in_cents") val amountInCents: Int?,
    @Json(name = "date_info") val dateInfo: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "currency_code") val currencyCode: String?,
    val detail: String?,
)
