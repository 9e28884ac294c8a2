/*
 * Holds what the payment method page needs for an adaptive down payment response, including the
 * down payment coordinator, and lets callers replace the default instrument through copy.
 */
package com.eldarix.payment.prefs.implementation

import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import paymentpath.PaymentMethodPathCopyable
import coordinator.DownpaymentCoordinator
import coordinator.SelectPaymentMethodCoordinator
import app.resources.paymentmethods.PaymentMethodStrings
import paths.FlowPath

data class DownpaymentPaymentMethodPath(
    val defaultInstrument: Instrument?,
    val selectPaymentMethodCoordinator: SelectPaymentMethodCoordinator,
    val coordinator: DownpaymentCoordinator,
    val response: CheckoutPfResponse.AdaptiveDownpayment,
    val merchantAri: String?,
    val userLabels: List<String>
) : FlowPath(PaymentMethodStrings.payment_method_page), PaymentMethodPathCopyable {

    override fun copy(defaultInstrument: Instrument): FlowPath {
        // Naming selectPaymentMethodCoordinator as well selects the generated copy, whose nullable
        // instrument parameter accepts this non-null one; with defaultInstrument alone, this
        // override would call itself.
        return copy(defaultInstrument = defaultInstrument, selectPaymentMethodCoordinator = selectPaymentMethodCoordinator)
    }
}
