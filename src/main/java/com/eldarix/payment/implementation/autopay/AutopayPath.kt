/*
 * A navigation entry for the autopay page layout that carries the shared AutopayBuilder to that
 * page.
 */
package com.eldarix.payment.implementation.autopay

import app.autopay.AutopayBuilder
import paths.PageOptions
import app.payment.ui.PaymentLayoutIds

data class AutopayPath(val autopayBuilder: AutopayBuilder) :
    PageOptions(PaymentLayoutIds.autopay_page) {

    // Hashes by the builder's loan only.
    override fun hashCode(): Int = autopayBuilder.loan.hashCode()
}
