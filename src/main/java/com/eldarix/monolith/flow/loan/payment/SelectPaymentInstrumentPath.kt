package com.eldarix.monolith.flow.loan.payment

import paths.FlowPath
import payment.LoanPaymentForm
import com.eldarix.central.R.layout as PageName

/**
 * The path for the Select Payment Instrument page
 *
 * @param paymentForm - The payment for which we are selecting a payment instrument
 */
data class SelectPaymentInstrumentPath(
    val paymentForm: LoanPaymentForm
) : FlowPath(PageName.select_payment_instrument_page)
