/*
 * Singleton path that opens the confirmation layout and reports a view of the
 * subscription_confirmation page in the subscriptions analytics domain.
 */
package com.eldarix.subscriptions.implementation.signup.confirmation

import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import paths.PageOptions as EnvelopePath
import subscriptionsanalytics.SubscriptionsAnalytics
import subscriptions.R

object SubscriptionsSignupConfirmationPath :
    EnvelopePath(R.layout.subscriptions_signup_confirmation_page) {

    /**
     * A new event object is built on every read.
     */
    override val pageView: UserViewsPage
        get() = UserViewsPage(Page("subscription_confirmation", SubscriptionsAnalytics.pageDomain()))
}
