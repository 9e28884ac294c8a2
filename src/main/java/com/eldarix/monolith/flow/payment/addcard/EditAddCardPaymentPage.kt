/*
 * Shows the add-card screen while editing a loan payment and then opens payment verification with
 * the new card. The route is resolved lazily from the context and provides the credit-card flag,
 * the user labels and paymentPath. The added card is applied to paymentPath with withCard, and the
 * returned value is handed straight to VerifyPaymentPath through goTo.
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
class EditAddCardPaymentPage(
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
    addCardPresenter,
    refWatcher
) {
    /**
     * Unsynchronized lazy lookup, first triggered by the property initializers just below during
     * construction.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) {
        PathResolver.resolvePath<EditAddCardPaymentPath>(context)
    }

    override val allowCreditCard = path.allowCreditCard
    override val userLabels: List<String> = path.userLabels

    override fun onCardAdded(card: CreditCard) {
        flowNavigation.goTo(
            context, VerifyPaymentPath(
                path.paymentPath
                    .withCard(
                        card = card
                    )
            )
        )
    }
}
