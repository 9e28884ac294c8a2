/*
 * Groups a list of BackingAssociatedActivity with a total amount and a currency code; unlike the
 * models around it, every field here is non-nullable.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackingAssociatedActivities(
    val activities: List<BackingAssociatedActivity>,

    @Json(name = "total_amount")
    val totalAmount: Int,

    @Json(name = "currency_code")
    val currencyCode: String,
)
