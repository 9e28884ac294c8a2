package app.copy.mapping

import app.resources4.ResourceIds

internal fun String.toIconResource(): Int? {
    return when(this) {
        "icon_jewelry" -> ResourceIds.icon_jewelry
        "icon_circle_info" -> ResourceIds.icon_circle_info
        "icon_promise_to_pay" -> ResourceIds.icon_promise_to_pay
        "icon_circle_info_small" -> ResourceIds.icon_circle_info_small
        "icon_bank" -> ResourceIds.icon_bank
        "icon_cart" -> ResourceIds.icon_cart
        "icon_lock" -> ResourceIds.icon_lock
        "icon_safe" -> ResourceIds.icon_safe
        "icon_shop" -> ResourceIds.icon_shop
        "icon_alcohol" -> ResourceIds.icon_alcohol
        "icon_dollar" -> ResourceIds.icon_dollar
        "icon_dollar_bill" -> ResourceIds.icon_dollar_bill
        "icon_linked" -> ResourceIds.icon_linked
        "icon_card_decline" -> ResourceIds.icon_card_decline
        "icon_mobile" -> ResourceIds.icon_mobile
        "icon_shield" -> ResourceIds.icon_shield
        "icon_checkmark" -> ResourceIds.icon_checkmark
        "icon_circle_checkmark" -> ResourceIds.icon_circle_checkmark
        "pie_chart" -> ResourceIds.icon_pie_chart
        "card" -> ResourceIds.icon_add_card
        "icon_lightbulb" -> ResourceIds.icon_lightbulb
        "clock" -> ResourceIds.icon_history
        "icon_spending_wallets" -> ResourceIds.illustration_spending_wallets
        "icon_add_card" ->  ResourceIds.icon_add_card
        "icon_withdraw" -> ResourceIds.icon_withdraw
        "icon_refresh" -> ResourceIds.icon_refresh
        "icon_warning" -> ResourceIds.icon_warning
        "icon_single_chevron_right" -> ResourceIds.icon_single_chevron_right
        "icon_affirm_logo" -> ResourceIds.icon_affirm_logo
        "dollar_sign" -> ResourceIds.icon_dollar_bill
        "icon_card_coins" -> ResourceIds.illustration_card_coins
        "icon_jaldelin_increase" -> ResourceIds.icon_jaldelin_increase
        "icon_credit_card" -> ResourceIds.icon_credit_card
        "icon_interest" -> ResourceIds.icon_interest
        "icon_backup_protection_lock" -> ResourceIds.illustration_backup_protection_lock
        else -> null
    }
}
