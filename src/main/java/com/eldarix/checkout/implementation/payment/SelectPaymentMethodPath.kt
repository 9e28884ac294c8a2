/*
 * Immutable route for the select-payment-method page: it fixes the layout to inflate and carries
 * everything the page reads to build its presenter, including the return path.
 */
package com.eldarix.checkout.implementation.payment

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paths.FlowPath
import checkout.R
import presentation.SelectPaymentMethodPresenter
import instruments.PathWithDefaultInstrument

internal data class SelectPaymentMethodPath(
  val selectPaymentMethodCoordinator: SelectPaymentMethodPresenter.PaymentMethodCoordinator,
  val returnPath: PathWithDefaultInstrument,
  val supportedInstruments: List<String>,
  val userLabels: List<String>,
  val currentStep: CheckoutPfResponse.CheckoutStep
) : FlowPath(R.layout.select_payment_method_page)
