/*
 * Models card-backed instruments, deriving the instrument number, a CardType matched on jsonName
 * (falling back to UNIDENTIFIED) and a slashed expiry.
 */
package com.eldarix.instruments.network.api.models

interface PaymentCard : Instrument {
    override val instrumentNumber: String
        get() = cardNumber!!

    val cardNumber: String?
    val cvc: String?
    val _cardType: String?
    val cardType: CardType
        get() = CardType.entries.find { it.jsonName == _cardType } ?: CardType.UNIDENTIFIED
    /**
     * An expiration value of 0526 formats as 05/26.
     */
    val expirationDate: String?
    val formattedExpiration: String
        get() = expirationDate!!.substring(0, 2) + "/" + expirationDate!!.substring(2)
    val zipcode: String?
    val network: String?
}
