/*
 * Describes the checkout step that opens the down-payment instrument selection page and holds the
 * coordinator, that page's response and the checkout identifier. Equality and hashing use the same
 * three fields, so equal paths always hash alike, and toString lists them.
 */
package com.eldarix.checkout.implementation

import com.eldarix.checkout.api.network.response.CheckoutPfResponse

import checkout.CheckoutPage
import checkout.CheckoutPfCoordinator

import paths.FlowPath

class PfSelectDownpaymentPath(
    val checkoutPfCoordinator: CheckoutPfCoordinator,
    val response: CheckoutPfResponse.SelectDownpaymentInstrument,
    val checkoutAri: String
) : FlowPath(CheckoutPage.select_downpayment_instrument_page) {
  override fun hashCode(): Int {
    // Starts from the coordinator's hash and folds in response and then checkoutAri, multiplying
    // by 31 each time, so the field order shapes the result.
    var result = checkoutPfCoordinator.hashCode()
    result = 31 * result + response.hashCode()
    result = 31 * result + checkoutAri.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PfSelectDownpaymentPath) return false

    if (checkoutPfCoordinator != other.checkoutPfCoordinator) return false
    if (response != other.response) return false
    if (checkoutAri != other.checkoutAri) return false

    return true
  }

  override fun toString(): String {
    return "PfSelectDownpaymentPath(checkoutPfCoordinator=$checkoutPfCoordinator, response=$response, checkoutAri=$checkoutAri)"
  }
}
