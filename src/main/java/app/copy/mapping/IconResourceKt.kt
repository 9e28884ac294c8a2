/*
 * Translates icon name strings into drawable resource ids with one when expression, returning null
 * for any name it does not list. Several keys are aliases rather than one-to-one: "card" and
 * "icon_add_card" both give icon_add_card, "dollar_sign" and "icon_dollar_bill" both give
 * icon_dollar_bill, "clock" gives icon_history, and "icon_spending_wallets", "icon_card_coins" and
 * "icon_backup_protection_lock" resolve to illustration drawables.
 */
package app.copy.mapping

import app.resources4.DrawableResources

/**
 * Matching is exact and case-sensitive, so "Icon_bank" or "icon_bank " fall to the else branch and
 * return null; callers must handle a missing icon.
 */
internal fun String.toIconResource(): Int? {
    // A new icon needs its own branch here, and if a key string appeared twice only its first
    // branch would ever match.
    return when(this) {
        "icon_jewelry" -> DrawableResources.icon_jewelry
        "icon_circle_info" -> DrawableResources.icon_circle_info
        "icon_promise_to_pay" -> DrawableResources.icon_promise_to_pay
        "icon_circle_info_small" -> DrawableResources.icon_circle_info_small
        "icon_bank" -> DrawableResources.icon_bank
        "icon_cart" -> DrawableResources.icon_cart
        "icon_lock" -> DrawableResources.icon_lock
        "icon_safe" -> DrawableResources.icon_safe
        "icon_shop" -> DrawableResources.icon_shop
        "icon_alcohol" -> DrawableResources.icon_alcohol
        "icon_dollar" -> DrawableResources.icon_dollar
        "icon_dollar_bill" -> DrawableResources.icon_dollar_bill
        "icon_linked" -> DrawableResources.icon_linked
        "icon_card_decline" -> DrawableResources.icon_card_decline
        "icon_mobile" -> DrawableResources.icon_mobile
        "icon_shield" -> DrawableResources.icon_shield
        "icon_checkmark" -> DrawableResources.icon_checkmark
        "icon_circle_checkmark" -> DrawableResources.icon_circle_checkmark
        "pie_chart" -> DrawableResources.icon_pie_chart
        "card" -> DrawableResources.icon_add_card
        "icon_lightbulb" -> DrawableResources.icon_lightbulb
        "clock" -> DrawableResources.icon_history
        "icon_spending_wallets" -> DrawableResources.illustration_spending_wallets
        "icon_add_card" ->  DrawableResources.icon_add_card
        "icon_withdraw" -> DrawableResources.icon_withdraw
        "icon_refresh" -> DrawableResources.icon_refresh
        "icon_warning" -> DrawableResources.icon_warning
        "icon_single_chevron_right" -> DrawableResources.icon_single_chevron_right
        "icon_affirm_logo" -> DrawableResources.icon_affirm_logo
        "dollar_sign" -> DrawableResources.icon_dollar_bill
        "icon_card_coins" -> DrawableResources.illustration_card_coins
        "icon_jaldelin_increase" -> DrawableResources.icon_jaldelin_increase
        "icon_credit_card" -> DrawableResources.icon_credit_card
        "icon_interest" -> DrawableResources.icon_interest
        "icon_backup_protection_lock" -> DrawableResources.illustration_backup_protection_lock
        else -> null
    }
}
