/*
 * Route for the add-card step of autopay, carrying the autopay builder, a credit-card flag and
 * user labels, all bound to the add_card_autopay_page layout.
 */
package com.eldarix.monolith.flow.payment.addcard

import paths.FlowPath
import paths.FlowPath.EnterAnimation

import com.eldarix.central.R.layout as PageName

import app.autopay.AutopayBuilder

/**
 * A plain class rather than a data class, so two instances are equal only when they are the same
 * object.
 */
class AddCardAutopayPath : FlowPath {
    val autopayBuilder: AutopayBuilder
    val allowCreditCard: Boolean
    val userLabels: List<String>

    /**
     * Passes the three page animations through to FlowPath; the shorter form below leaves them to
     * FlowPath's one-argument constructor.
     */
    constructor(
        autopayBuilder: AutopayBuilder,
        allowCreditCard: Boolean,
        userLabels: List<String>,
        pageAnimationIn: EnterAnimation,
        pageAnimationBack: EnterAnimation,
        pageAnimationOut: EnterAnimation
    ) : super(
        PageName.add_card_autopay_page,
        pageAnimationIn,
        pageAnimationBack,
        pageAnimationOut
    ) {
        this.autopayBuilder = autopayBuilder
        this.allowCreditCard = allowCreditCard
        this.userLabels = userLabels
    }

    constructor(autopayBuilder: AutopayBuilder, allowCreditCard: Boolean, userLabels: List<String>) : super(
        PageName.add_card_autopay_page
    ) {
        this.autopayBuilder = autopayBuilder
        this.allowCreditCard = allowCreditCard
        this.userLabels = userLabels
    }
}
