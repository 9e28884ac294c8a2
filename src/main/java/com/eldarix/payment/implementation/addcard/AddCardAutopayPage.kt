/*
 * Lets the user enter a card for autopay, stores that card in the AutopayBuilder held by the
 * page's AddCardAutopayPath, and then replaces the screen with the autopay page. The path is read
 * lazily from the context, and the field initializers copy its credit-card permission and labels
 * during construction. When autopay is enabled on the builder, the next page uses bottom-entry
 * animations for every transition. Otherwise it keeps its default animations.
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
import com.eldarix.payment.implementation.autopay.AutopayPath
import app.user2.User2
import app.network.core.ErrorToastHandler
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import paths.PageOptions.PageAnimation
import navigation3.getKey as obtainPath

/**
 * Page for adding a card as the autopay instrument.
 */
internal class AddCardAutopayPage(
    context: Context,
    attrs: AttributeSet?,
    private val flowNavigation: NavigationHost,
    errorUtils: ErrorToastHandler,
    user: User2,
    locale: Locale,
    presenter: AddCardPresenter,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    refWatcher: RefWatcher
) : AddCardLayout(context, attrs, errorUtils, user, locale, presenter, refWatcher) {

    /**
     * NONE skips locking; the first read happens on the constructing thread through the field
     * initializers below.
     */
    private val path: AddCardAutopayPath by lazy(LazyThreadSafetyMode.NONE) {
        context.obtainPath() as AddCardAutopayPath
    }

    override val allowCreditCard: Boolean = path.allowCreditCard

    override val userLabels: List<String> = path.userLabels

    override fun onCardAdded(creditCard: CreditCard) {
        val autopayBuilder = path.autopayBuilder
        // The builder held by the path is changed in place, and that same object is then passed to
        // AutopayPath.
        autopayBuilder.instrument = creditCard

        if (autopayBuilder.autopayEnabled) {
            // Every transition of the autopay page comes from below.
            val autopayPath = AutopayPath(autopayBuilder)
            autopayPath.pageAnimationIn = PageAnimation.ENTER_BELOW
            autopayPath.pageAnimationBack = PageAnimation.ENTER_BELOW
            autopayPath.pageAnimationReplace = PageAnimation.ENTER_BELOW
            flowNavigation.setScreen(context, autopayPath, true)
        } else {
            flowNavigation.setScreen(context, AutopayPath(autopayBuilder), true)
        }
    }
}
