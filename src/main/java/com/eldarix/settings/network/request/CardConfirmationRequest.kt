package com.eldarix.settings.network.request

/**
 * Request object for confirmation
 *
 * @param zipcode Zip code for the card.
 * @param cvc Security code of the card.
 * @param type Confirmation type.
 */
data class CardConfirmationRequest(
  val zipcode: String,
  val cvc: String,
  val type: String,
)
