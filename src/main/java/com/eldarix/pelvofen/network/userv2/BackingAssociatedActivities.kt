/*
 * Groups BackingAssociatedActivity entries with an Int total amount and a currency code; all three
 * fields are non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackingAssociatedActivities(
    val activities: List<BackingAssociatedActivity>,
    @Json(name= "total_amount")
    val totalAmount: Int,
    @Json(name= "currency_code")
    val currencyCode: String
)
