/*
 * Navigation key that carries the checkout envelope data and selects the checkout envelope page
 * layout.
 */
package com.eldarix.checkout.implementation.envelope

import app.checkout.envelope.CheckoutEnvelopeData
import checkout.flow.R
import paths.PageOptions

data class CheckoutEnvelopePath(
  val checkoutEnvelopeData: CheckoutEnvelopeData
) : PageOptions(R.layout.checkout_envelope_page)
