package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonClass
import jsonannotations.JsonName

/**
 * Every field is nullable, so a payload missing any of these keys still parses.
 */
@JsonClass(generateAdapter = true)
data class ALADetails(
    @JsonName(name = "today_payment")
    val todayPayment: Int?,
    @JsonName(name = "week2_payment")
    val week2Payment: Int?,
    @JsonName(name = "week4_payment")
    val week4Payment: Int?,
    @JsonName(name = "week6_payment")
    val week6Payment: Int?,
    val apr: Float?
)
