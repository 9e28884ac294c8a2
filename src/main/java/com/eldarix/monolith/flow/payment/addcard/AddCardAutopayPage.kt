/*
 * Shows the add-card screen inside autopay setup and, once a card is added, returns to the autopay
 * screen with the updated setup. The route supplies the autopay builder, whether credit cards are
 * allowed and the user labels. On success the route's builder receives the card, any current
 * selection is flagged as changed, and a new AutopayPath is opened around that builder.
 */
package com.eldarix.monolith.flow.payment.addcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.eldarix.monolith.flow.payment.autopay.AutopayPath
import com.eldarix.instruments.network.api.models.CreditCard

import paths.FlowPath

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
class AddCardAutopayPage(
    context: Context,
    attrs: AttributeSet?,
    private val flowNavigation: NavigationHost,
    errorUtils: ErrorUtils,
    user: User,
    locale: Locale,
    presenter: AddCardPresenter,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    refWatcher: RefWatcher
) : AddCardBasePage(
    context, attrs, errorUtils, user, locale,
    presenter,
    refWatcher
) {
    /**
     * No locking, so the route must only be read from one thread.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE) {
        PathResolver.resolvePath<AddCardAutopayPath>(context)
    }

    override val allowCreditCard = path.allowCreditCard
    override val userLabels: List<String> = path.userLabels

    override fun onCardAdded(card: CreditCard) {
        val builder = path.autopayBuilder
        builder.setCard(card)

        builder.getSelection()
            ?.setChanged(true)

        // The branches differ only in the enter animation; the builder and the final argument are
        // the same in both.
        if (builder.shouldEnterBelow()) {
            flowNavigation.navigate(
                context,
                AutopayPath(builder).withEnterAnimation(FlowPath.EnterAnimation.ENTER_BELOW),
                true
            )
        } else {
            flowNavigation.navigate(context, AutopayPath(builder), true)
        }
    }
}
