package com.eldarix.payment.base.network.request

import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.Instrument
import json.JsonClass
import json.JsonName

/**
 * userLabels is the only field without a default, so every caller must supply it. The type default
 * throws NoSuchElementException if CreditCard has no entry in Instrument.types.
 */
@JsonClass(generateAdapter = true)
data class CardCreationRequest(
    val id: String? = null,
    @JsonName(name = "remove_warning") val removeWarning: Instrument.RemoveInstrumentWarning? = null,
    @JsonName(name = "name") val userName: String? = null,
    // Defaults to the credit card instrument type
    val type: String = Instrument.types.getValue(CreditCard::class.java),
    @JsonName(name = "card_number") val cardNumber: String? = null,
    @JsonName(name = "card_type") val _cardType: String? = null,
    val cvc: String? = null,
    @JsonName(name = "expiration") val expirationDate: String? = null,
    val network: String? = null,
    val zipcode: String? = null,
    @JsonName(name = "allow_cc_repayment") val allowCreditCardRepayment: Boolean = false,
    @JsonName(name = "user_labels") val userLabels: List<String>,
    @JsonName(name = "checkout_ari") val checkoutAri: String? = null
)
