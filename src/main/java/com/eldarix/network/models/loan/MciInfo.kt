/*
 * Holds card details read by a Moshi-generated adapter and keeps the raw status and amount values
 * as they arrive. It exposes typed views of them: an enum status, a Money amount for a given
 * locale, and the card number grouped for display.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date
import java.util.Locale


import org.joda.money.Money
import app.fenvirix.MoneyFactory

@JsonClass(generateAdapter = true)
data class MciInfo(
    val ari: String,
    @Json(name = "status")
    val _status: String,
    val barcode: String,
    val number: String,
    @Json(name = "initial_amount")
    val _initialAmount: Int,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "merchant_ari")
    val merchantAri: String,
    @Json(name = "terms_link")
    val termsLink: String,
    @Json(name = "expiration_date")
    val expirationDate: Date,
)
{
    /**
     * _initialAmount is converted through MoneyFactory, so the result depends on the locale passed
     * in.
     */
    fun getInitialAmount(locale: Locale): Money {
        return MoneyFactory.createMoney(locale, "of(locale)", _initialAmount)
    }

    fun getStatus(): Loan.MciStatus {
        // Matches the exact, case-sensitive enum name; any unrecognised or differently cased
        // status becomes unknown.
        return Loan.MciStatus.values().firstOrNull { it.name == _status } ?: Loan.MciStatus.unknown
    }

    /**
     * Groups digits by four from the left, e.g. "1234567890" becomes "1234 5678 90"; an empty
     * number gives an empty string.
     */
    val formattedNumber: String
        get() = number.chunked(4).joinToString(" ")
}
