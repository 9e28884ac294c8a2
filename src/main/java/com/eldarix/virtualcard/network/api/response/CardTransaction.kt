/*
 * A card transaction read from JSON, holding a type, an integer amount, a creation date and a
 * processed flag that defaults to false. getAmount turns the raw integer into Money in the
 * currency of the given locale.
 */
package com.eldarix.virtualcard.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.money.toCurrencyUnit
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CardTransaction(
    @Json(name = "type") val type: TransactionState,
    @Json(name = "amount") val _amount: Int,
    @Json(name = "created") val created: Date,
    @Json(name = "processed") val processed: Boolean = false
) {
    enum class TransactionState {
        @Json(name = "creation") CREATION,
        @Json(name = "capture") CAPTURE,
        @Json(name = "refund") REFUND
    }

    // Captured amounts are reported as negative money.
    fun getAmount(locale: Locale): Money {
        return CurrencyUnit.of(locale).let {
            // For example, a CAPTURE with _amount 500 passes -500, while a REFUND or CREATION with
            // 500 passes 500 unchanged.
            if (type == TransactionState.CAPTURE) {
                toCurrencyUnit(it, -_amount)
            } else {
                toCurrencyUnit(it, _amount)
            }
        }
    }
}
