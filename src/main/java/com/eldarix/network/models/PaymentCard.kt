/*
 * Card-instrument contract in which instrumentNumber is the card number, and cardType matches the
 * raw _cardType string against each CardType's jsonName, falling back to UNIDENTIFIED.
 */
package com.eldarix.network.models

interface PaymentCard : Instrument {
  val cardNumber: String?
  val expirationDate: String?
  val cvc: String?
  val network: String?
  val zipcode: String?
  val _cardType: String?

  override val instrumentNumber: String
    get() = cardNumber!!

  val cardType: CardType
    get() {
      return CardType.values().find { it.jsonName == _cardType } ?: CardType.UNIDENTIFIED
    }

  /**
   * Expects a non-null expirationDate of at least two characters; for example, 1227 becomes 12/27.
   */
  fun getFormattedExpiration(): String {
    val month = expirationDate!!.substring(0, 2)
    val year = expirationDate!!.substring(2)
    return """$month/$year"""
  }

}
