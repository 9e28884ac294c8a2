/*
 * Describes a credit card instrument as a Moshi-serialized request body, where the generated
 * adapter maps each property to its snake_case JSON key.
 */
package com.eldarix.network.request

import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The type defaults to the entry for CreditCard in Instrument.types, and getValue throws if none
 * exists. userLabels must always be supplied. Null fields are left out of the JSON unless the
 * Moshi adapter is set to serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class CardCreationRequest(
    val id: String? = null,
    @Json(name = "remove_warning") val removeWarning: Instrument.RemoveInstrumentWarning? = null,
    @Json(name = "name") val userName: String? = null,
    val type: String = Instrument.types.getValue(CreditCard::class.java),
    @Json(name = "card_number") val cardNumber: String? = null,
    @Json(name = "card_type") val _cardType: String? = null,
    val cvc: String? = null,
    @Json(name = "expiration") val expirationDate: String? = null,
    val network: String? = null,
    val zipcode: String? = null,
    @Json(name = "allow_cc_repayment") val allowCreditCardRepayment: Boolean = false,
    @Json(name = "user_labels") val userLabels: List<String>,
    @Json(name = "checkout_ari") val checkoutAri: String? = null,
)
