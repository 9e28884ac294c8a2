/*
 * Holds the state for the payment method page in the split-pay autopay flow and lets that state be
 * rebuilt with a newly chosen default instrument.
 */
package com.eldarix.payment.prefs.implementation

import paymentpaths.PaymentMethodPathCopyable
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import paymentmethods.SelectPaymentMethodCoordinator
import paymentmethods.PaymentCoordinator
import paymentprefs.R
import paths.FlowPath

/**
 * The default instrument is nullable, so the page can be entered before any instrument is picked.
 */
internal data class SplitPayAutopayPaymentMethodPath(
    val defaultInstrument: Instrument?,
    val selectPaymentMethodCoordinator: SelectPaymentMethodCoordinator,
    val coordinator: PaymentCoordinator,
    val response: CheckoutPfResponse.AdaptiveSplitPayAutopay,
    val merchantAri: String?,
    val userLabels: List<String>
) :
    FlowPath(R.layout.payment_method_page), PaymentMethodPathCopyable {
    /**
     * Returns a new path with only the default instrument replaced and every other field carried
     * over, the same result as copy(defaultInstrument = defaultInstrument).
     */
    override fun withDefaultInstrument(
        defaultInstrument: Instrument
    ): FlowPath = SplitPayAutopayPaymentMethodPath(
        defaultInstrument,
        selectPaymentMethodCoordinator,
        coordinator,
        response,
        merchantAri,
        userLabels
    )
}
