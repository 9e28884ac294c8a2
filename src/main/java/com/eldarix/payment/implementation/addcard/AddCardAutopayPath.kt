/*
 * Navigation key for the autopay card entry page, carrying the autopay builder, whether credit
 * cards are allowed, and the user labels. The first constructor passes three caller-chosen
 * animations to PageOptions. The second leaves the animations to PageOptions' defaults. Both use
 * the same layout id.
 */
package com.eldarix.payment.implementation.addcard

import paths.PageOptions
import paths.PageOptions.PageAnimation
import app.payment.ui.PaymentLayoutIds
import app.autopay.AutopayBuilder

/**
 * Path to the page for adding a card for autopay.
 */
class AddCardAutopayPath : PageOptions {
    /**
     * AddCardAutopayPage sets this builder's instrument before it navigates to the autopay page.
     */
    val autopayBuilder: AutopayBuilder
    val allowCreditCard: Boolean
    val userLabels: List<String>

    constructor(
        autopayBuilder: AutopayBuilder,
        allowCreditCard: Boolean,
        userLabels: List<String>,
        pageAnimationIn: PageAnimation,
        pageAnimationBack: PageAnimation,
        pageAnimationOut: PageAnimation
    ) : super(PaymentLayoutIds.add_card_autopay_page, pageAnimationIn, pageAnimationBack, pageAnimationOut) {
        this.autopayBuilder = autopayBuilder
        this.allowCreditCard = allowCreditCard
        this.userLabels = userLabels
    }

    constructor(
        autopayBuilder: AutopayBuilder,
        allowCreditCard: Boolean,
        userLabels: List<String>
    ) : super(PaymentLayoutIds.add_card_autopay_page) {
        this.autopayBuilder = autopayBuilder
        this.allowCreditCard = allowCreditCard
        this.userLabels = userLabels
    }
}
