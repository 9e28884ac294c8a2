package com.eldarix.subscriptions.implementation.signup

import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.UserViewsPage
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.subscriptions.network.plans.generated.SignupSubscriptionOption
import instrumentpaths.PaymentPathDefaults
import paths.PageOptions as EnvelopePath
import subscriptionpayments.SubscriptionPaymentType
import subscriptionsanalytics.SubscriptionsAnalytics
import subscriptionslayouts.SubscriptionsLayouts

/**
 * Path for the subscriptions signup payment page.
 *
 * @param planName Name for the subscription plan.
 * @param subscriptionOption Signup configuration for the subscription purchase.
 * @param instrument The instrument that this payment is being made on.
 * @param paymentType If it's an initial signup or a renewal.
 */
data class SubscriptionsSignupPaymentPath(
    val planName: String,
    val subscriptionOption: SignupSubscriptionOption,
    val instrument: Instrument? = null,
    val paymentType: SubscriptionPaymentType
) : EnvelopePath(SubscriptionsLayouts.subscriptions_signup_payment_page), PaymentPathDefaults {

    /**
     * The analytics page name follows paymentType: "subscription_payment" for Signup,
     * "subscription_renew_payment" for Renewal. With no else branch, a new SubscriptionPaymentType
     * subtype stops this from compiling until it is given a page.
     */
    override val page: UserViewsPage
        get() = when (paymentType) {
            is SubscriptionPaymentType.Signup -> UserViewsPage(Page("subscription_payment", SubscriptionsAnalytics.pageDomain()))
            is SubscriptionPaymentType.Renewal -> UserViewsPage(Page("subscription_renew_payment", SubscriptionsAnalytics.pageDomain()))
        }

    /**
     * Only the instrument changes; the plan name, option and payment type are kept.
     */
    override fun withDefaultInstrument(defaultInstrument: Instrument): EnvelopePath {
        return copy(instrument = defaultInstrument)
    }
}
