/*
 * Holds a scheduled payment as returned by the server, with the amount kept as a raw string and
 * converted to Money on demand.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import app.money.parseMoney

@JsonClass(generateAdapter = true)
data class Futurepay(
    val id: String,
    @Json(name = "instrument_id") val instrumentId: String,
    @Json(name = "amount") val _amount: String,
    @Json(name = "charge_id") val chargeId: String? = null,
    val state: Status? = null
) {

    /**
     * The currency comes from the caller's locale, not from the payload.
     */
    fun amount(locale: Locale): Money = _amount.parseMoney(CurrencyUnit.of(locale))

    enum class Status { created, pending, failed, canceled, successful }
}
