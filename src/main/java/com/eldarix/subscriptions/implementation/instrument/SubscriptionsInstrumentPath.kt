/*
 * This immutable navigation key opens the subscription instrument page. It carries a ReturnPath,
 * an update flag and an optional payment option id, and it supplies the page's layout and its
 * analytics page-view. As a data class, two keys are equal when all three fields match.
 */
package com.eldarix.subscriptions.implementation.instrument

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions as EnvelopePath
import subscriptionsanalytics.SubscriptionsAnalytics
import payments.DefaultInstrumentProvider as ReturnPath
import subscriptions.R

internal data class SubscriptionsInstrumentPath(
    val returnPath: ReturnPath,
    val updateInstrument: Boolean = false,
    val paymentOptionId: String? = null
) : EnvelopePath(R.layout.subscriptions_instrument_page) {

    /**
     * Each access builds a new UserViewsPage with a fixed page name in the subscriptions analytics
     * domain.
     */
    override val pageView: UserViewsPage get() {
        return UserViewsPage(Page("subscription_instrument", SubscriptionsAnalytics.pageDomain()))
    }
}
