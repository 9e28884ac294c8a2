/*
 * Card entry page used while editing a payment. The added card is attached to the PaymentForm held
 * in EditAddCardPaymentPath, and the flow presents VerifyPaymentPath for the result. The path is
 * read lazily without locking. The allowCreditCard and userLabels initializers force it during
 * construction, so the context must already carry an EditAddCardPaymentPath.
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
internal class EditAddCardPaymentPage(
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

    private val path: EditAddCardPaymentPath by lazy(LazyThreadSafetyMode.NONE) {
        context.obtainPath() as EditAddCardPaymentPath
    }

    override val allowCreditCard: Boolean = path.allowCreditCard

    override val userLabels: List<String> = path.userLabels

    /**
     * path.paymentPath is the PaymentForm. The form returned by withInstrument with the new card
     * is what goes into VerifyPaymentPath.
     */
    override fun onCardAdded(creditCard: CreditCard) {
        // When we add a credit card as a payment method, we continue to verify it.
        flowNavigation.presentScreen(
            context, VerifyPaymentPath(path.paymentPath.withInstrument(creditCard)),
            1
        )
    }
}
