/*
 * Models a credit-card payment instrument by mapping snake_case JSON keys to PaymentCard
 * properties. Every property except autopayCount has a default, so autopayCount is the only one a
 * caller must supply.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCard(
        override val id: String? = null,

        @Json(name = "remove_warning") override val removeWarning: Instrument.RemoveInstrumentWarning? = null,
        @Json(name = "name") override val userName: String? = null,
        override val type: String = Instrument.types.getValue(CreditCard::class.java),

        @Json(name = "card_number") override val cardNumber: String? = null,
        @Json(name = "card_type") override val _cardType: String? = null,
        override val cvc: String? = null,
        @Json(name = "expiration") override val expirationDate: String? = null,
        override val network: String? = null,
        override val zipcode: String? = null,
        override val state: String = Instrument.InstrumentState.Confirmed.state,
        @Json(name= "autopay_count") override val autopayCount: Int
) : PaymentCard {

}
