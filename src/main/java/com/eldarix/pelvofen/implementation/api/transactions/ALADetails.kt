/*
 * Holds a payment breakdown read from JSON: four nullable integer amounts for today and weeks 2, 4
 * and 6, and a nullable float apr.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ALADetails(
    @Json(name = "today_payment")
    val todayPayment: Int?,
    @Json(name = "week2_payment")
    val week2Payment: Int?,
    @Json(name = "week4_payment")
    val week4Payment: Int?,
    @Json(name = "week6_payment")
    val week6Payment: Int?,
    val apr: Float?
)
