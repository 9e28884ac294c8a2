/*
 * Card entry page for a payment. Once a card is added, it is attached to the PaymentForm from the
 * page's AddCardPaymentPath, and the flow presents a verification page for that form. The path is
 * read lazily from the context and is first read during construction, when the credit-card
 * permission and labels are copied from it.
 */
package com.eldarix.payment.implementation.addcard

import analytics.CombinedAnalyticsTracker
import addcard.ui.AddCardLayout
import addcard.ui.AddCardPresenter
import navigation3.NavigationHost
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.payment.implementation.loans.VerifyPaymentPath
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import app.user2.User2
import app.network.core.ErrorToastHandler
import navigation3.getKey as obtainPath

/**
 * Page for adding a Card as a Payment Source.
 */
internal class AddCardPaymentPage(
    context: Context,
    attrs: AttributeSet?,
    private val flowNavigation: NavigationHost,
    errorUtils: ErrorToastHandler,
    user: User2,
    locale: Locale,
    addCardPresenter: AddCardPresenter,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    refWatcher: RefWatcher
) : AddCardLayout(context, attrs, errorUtils, user, locale, addCardPresenter, refWatcher) {

    private val path: AddCardPaymentPath by lazy(LazyThreadSafetyMode.NONE) {
        context.obtainPath() as AddCardPaymentPath
    }

    /**
     * This initializer forces the lazy path, so the context must hold an AddCardPaymentPath when
     * the page is constructed, or the cast throws.
     */
    override val allowCreditCard: Boolean = path.allowCreditCard

    override val userLabels: List<String> = path.userLabels

    override fun onCardAdded(card: CreditCard) {
        // When we add a credit card as a payment method, we continue to verify it.
        val form = path.paymentForm.withInstrument(card)
        flowNavigation.presentScreen(context, VerifyPaymentPath(form), 1)
    }
}
