/*
 * Describes the checkout step that opens the add-autopay page and carries the coordinator, the
 * autopay-instrument response and the checkout and merchant identifiers that page needs. Equality,
 * hashing and the text form all use the same four fields, so paths with equal values compare equal
 * and hash alike.
 */
package com.eldarix.checkout.implementation

import com.eldarix.checkout.api.network.response.CheckoutPfResponse

import checkout.CheckoutPage
import checkout.CheckoutPfCoordinator

import paths.FlowPath

class PfSelectAutoPayPath(
    val checkoutPfCoordinator: CheckoutPfCoordinator,
    val response: CheckoutPfResponse.SelectAutopayInstrument,
    val checkoutAri: String,
    val merchantAri: String?
) : FlowPath(CheckoutPage.add_autopay_in_checkout_page) {
  override fun hashCode(): Int {
    var result = checkoutPfCoordinator.hashCode()
    result = 31 * result + response.hashCode()
    result = 31 * result + checkoutAri.hashCode()
    // A null merchantAri adds 0 after the multiply by 31, so a path without a merchant still gets
    // a stable hash.
    result = 31 * result + (merchantAri?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PfSelectAutoPayPath) return false

    if (checkoutPfCoordinator != other.checkoutPfCoordinator) return false
    if (response != other.response) return false
    if (checkoutAri != other.checkoutAri) return false
    if (merchantAri != other.merchantAri) return false

    return true
  }

  override fun toString(): String {
    return "PfSelectAutoPayPath(checkoutPfCoordinator=$checkoutPfCoordinator, response=$response, checkoutAri=$checkoutAri, merchantAri=$merchantAri)"
  }
}
