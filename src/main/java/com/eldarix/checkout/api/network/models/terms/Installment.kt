/*
 * Models one scheduled payment: a raw integer amount and an optional due date.
 */
package com.eldarix.checkout.api.network.models.terms

import app.fenvirix.MoneyFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Installment(
    @Json(name = "amount") val _amount: Int,
    @Json(name = "due_date") val dueDate: Date? = null
) {
    /**
     * Builds a Money from the integer _amount for the given locale; the integer alone is what gets
     * serialized.
     */
    fun getAmount(locale: Locale): Money = MoneyFactory.createMoney(locale, "of(...)", _amount)
}
