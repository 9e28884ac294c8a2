/*
 * Holds, as an immutable value, what the payment method page needs for an auto-pay installments
 * confirmation response: that response, both coordinators, the origin and an optional default
 * instrument, with copy used to swap in a newly chosen instrument.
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

data class AutoPayInstallmentsConfirmationPath(
    val defaultInstrument: Instrument?,
    val selectPaymentMethodCoordinator: SelectPaymentMethodCoordinator,
    val coordinator: InstallmentCoordinator,
    val response: CheckoutPfResponse.AutoPayInstallmentsConfirmation,
    val origin: PaymentOrigin,
    val merchantAri: String?,
    val userLabels: List<String>
) : FlowPath(PaymentMethodStrings.payment_method_page), PaymentMethodPathCopyable {

    override fun copy(defaultInstrument: Instrument): FlowPath {
        // Passing a second named argument makes this resolve to the generated data-class copy
        // instead of recursing into this override; every other property keeps its current value.
        return copy(defaultInstrument = defaultInstrument, selectPaymentMethodCoordinator = selectPaymentMethodCoordinator)
    }
}
