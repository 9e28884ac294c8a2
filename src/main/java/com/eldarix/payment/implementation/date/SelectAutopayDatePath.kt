/*
 * Navigation key for the autopay date page, carrying the shared AutopayBuilder and an editing flag
 * that defaults to true, and reporting itself as a loan-amount page.
 */
package com.eldarix.payment.implementation.date

import app.autopay.AutopayBuilder
import app.payment.ui.PaymentLayoutIds
import paths.PageOptions
import paths.PageOptions.PageAnimation

data class SelectAutopayDatePath(
    val autopayBuilder: AutopayBuilder,
    val isEditingDate: Boolean = true
) : PageOptions(
    PaymentLayoutIds.select_autopay_date_page,
    PageAnimation.ENTER_RIGHT
) {

    override val isLoanAmountPage: Boolean
        get() = true
}
