/*
 * Names the UI features that requests and responses carry, spelled exactly as the constants.
 */
package com.eldarix.subscriptions.network.plans.generated

enum class UIFeature {
    manage_subscription_settings_item,

    affirm_plus_membership,

    apy_boost,

    zero_apr,
    zero_apr_over_limit,

    active_subscription_payment_instrument,

    signup_promo_banner;
}
