/*
 * Holds one quick amount choice: a display string and a required integer value in cents.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickAmountOption(
    val display: String,
    @Json(name = "value_in_cents") val valueInCents: Int
)
