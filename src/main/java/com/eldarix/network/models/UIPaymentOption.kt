package com.eldarix.network.models

import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.money.Money
import app.network.status.Either

/**
 * Every field except disabled may be null or missing in JSON.
 */
@JsonClass(generateAdapter = true)
data class UIPaymentOption(
    val main: Either<String, Int>?,
    val date: Date?,
    val amount: Money?,
    val overdueAmount: Money?,
    val sub: Either<String, Int>?,
    val disabled: Boolean
)
