/*
 * Plain data holder for the zipcode, cvc and type strings of a card confirmation.
 */
package com.eldarix.network.request

data class CardConfirmationRequest(
  val zipcode: String,
  val cvc: String,
  val type: String
)
