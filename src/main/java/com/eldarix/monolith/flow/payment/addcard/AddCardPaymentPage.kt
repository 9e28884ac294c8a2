/*
 * Shows the add-card screen within a loan payment and, once a card is added, moves on to payment
 * verification. The route carries the payment form, whether credit cards are allowed and the user
 * labels, and is resolved lazily from the context. The added card is merged into the route's form
 * with withCard, and the result becomes the form of a new VerifyPaymentPath opened through goTo.
 */
package com.eldarix.monolith.flow.payment.addcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.eldarix.monolith.flow.loan.payment.VerifyPaymentPath
import com.eldarix.instruments.network.api.models.CreditCard

import tracking.TrackingGateway

import db.AddCardBasePage
import addcard.ui.AddCardPresenter

import com.squareup.leakcanary.RefWatcher

import app.network.core.ErrorToastHandler as ErrorUtils

import java.util.Locale

import navigation3.NavigationHost
import flow.PathResolver

import dialogs.DialogManager

import app.user2.User2 as User

@SuppressLint("ViewConstructor")
class AddCardPaymentPage(
    context: Context,
    attrs: AttributeSet?,
    private val flowNavigation: NavigationHost,
    errorUtils: ErrorUtils,
    user: User,
    locale: Locale,
    addCardPresenter: AddCardPresenter,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    refWatcher: RefWatcher
) : AddCardBasePage(
    context, attrs, errorUtils, user, locale,
    addCardPresenter, refWatcher
) {
    private val path by lazy(LazyThreadSafetyMode.NONE) {
        PathResolver.resolvePath<AddCardPaymentPath>(context)
    }

    /**
     * Both overrides read the route during construction, so the lookup happens as soon as the page
     * is built.
     */
    override val allowCreditCard = path.allowCreditCard
    override val userLabels: List<String> = path.userLabels

    override fun onCardAdded(card: CreditCard) {
        val form = path.paymentForm
            .withCard(card = card)

        flowNavigation.goTo(
            context,
            VerifyPaymentPath(
                paymentForm = form
            )
        )
    }
}
