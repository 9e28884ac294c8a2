/*
 * Describes the destination for the select payment method page: the layout it inflates and the
 * coordinator, return path, raw instrument names, user labels and checkout step its presenter is
 * built from.
 */
package com.eldarix.payment.prefs.implementation

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import paymentmethods.SelectPaymentMethodCoordinator
import paymentprefs.R
import paymentpaths.PaymentMethodPathCopyable
import paths.FlowPath

internal data class SelectPaymentMethodPath(
    val selectPaymentMethodCoordinator: SelectPaymentMethodCoordinator,
    val returnPath: PaymentMethodPathCopyable,
    val supportedInstruments: List<String>,
    val userLabels: List<String>,
    val currentStep: CheckoutPfResponse.CurrentStep
) : FlowPath(R.layout.select_payment_method_page)
