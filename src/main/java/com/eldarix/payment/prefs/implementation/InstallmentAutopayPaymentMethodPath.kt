/*
 * Holds what the payment method page needs for an adaptive auto-pay installments response: the
 * response, installment and selection coordinators, origin, merchantAri and userLabels, with copy
 * to set a new default instrument.
 */
package com.eldarix.payment.prefs.implementation

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import paymentpath.PaymentMethodPathCopyable
import origin.PaymentOrigin
import coordinator.InstallmentCoordinator
import coordinator.SelectPaymentMethodCoordinator
import app.resources.paymentmethods.PaymentMethodStrings
import paths.FlowPath

data class InstallmentAutopayPaymentMethodPath(
    val defaultInstrument: Instrument?,
    val selectPaymentMethodCoordinator: SelectPaymentMethodCoordinator,
    val coordinator: InstallmentCoordinator,
    val response: CheckoutPfResponse.AdaptiveAutopayInstallments,
    val origin: PaymentOrigin,
    val merchantAri: String?,
    val userLabels: List<String>
) : FlowPath(PaymentMethodStrings.payment_method_page), PaymentMethodPathCopyable {

    override fun copy(defaultInstrument: Instrument): FlowPath {
        // The extra named argument forces the generated data-class copy, so only defaultInstrument
        // changes while the other properties are carried over as the same references.
        return copy(defaultInstrument = defaultInstrument, selectPaymentMethodCoordinator = selectPaymentMethodCoordinator)
    }
}
