package mapping

import androidx.annotation.DrawableRes
import app.resources4.R

/**
 * Converts an icon name to its corresponding drawable resource ID. Returns null if the name is
 * unknown.
 */
@DrawableRes
fun String.iconResourceFor(): Int? = when (this) {
  "pie_chart" -> R.drawable.icon_pie_chart
  "clock" -> R.drawable.icon_history
  "card" -> R.drawable.icon_add_card
  "icon_spending_wallets" -> R.drawable.illustration_spending_wallets
  "icon_add_card" -> R.drawable.icon_add_card
  "icon_history" -> R.drawable.icon_history
  "icon_withdraw" -> R.drawable.icon_withdraw
  "icon_refresh" -> R.drawable.icon_refresh
  "icon_warning" -> R.drawable.icon_warning
  "icon_single_chevron_right" -> R.drawable.icon_single_chevron_right
  "icon_deposit" -> R.drawable.icon_deposit
  "icon_affirm_logo" -> R.drawable.icon_affirm_logo
  "dollar_sign" -> R.drawable.icon_dollar_bill
  "icon_double_chevron_right" -> R.drawable.icon_double_chevron_right
  "icon_calendar" -> R.drawable.icon_calendar
  "icon_card_coins" -> R.drawable.illustration_card_coins
  "icon_jaldelin_increase" -> R.drawable.icon_jaldelin_increase
  "icon_credit_card" -> R.drawable.icon_credit_card
  "icon_interest" -> R.drawable.icon_interest
  "icon_backup_protection_lock" -> R.drawable.illustration_backup_protection_lock
  "icon_terms" -> R.drawable.icon_terms
  "icon_heart" -> R.drawable.icon_heart
  "icon_award" -> R.drawable.icon_award
  "icon_circle_checkmark" -> R.drawable.icon_circle_checkmark
  "icon_checkmark" -> R.drawable.icon_checkmark
  "icon_shield" -> R.drawable.icon_shield
  "icon_mobile" -> R.drawable.icon_mobile
  "icon_card_decline" -> R.drawable.icon_card_decline
  "icon_linked" -> R.drawable.icon_linked
  "icon_dollar_bill" -> R.drawable.icon_dollar_bill
  "icon_dollar" -> R.drawable.icon_dollar
  "icon_alcohol" -> R.drawable.icon_alcohol
  "icon_shop" -> R.drawable.icon_shop
  "icon_safe" -> R.drawable.icon_safe
  "icon_lock" -> R.drawable.icon_lock
  "icon_flag" -> R.drawable.icon_flag
  "icon_cart" -> R.drawable.icon_cart
  "icon_bank" -> R.drawable.icon_bank
  "icon_circle_info_small" -> R.drawable.icon_circle_info_small
  "icon_promise_to_pay" -> R.drawable.icon_promise_to_pay
  "icon_circle_info" -> R.drawable.icon_circle_info
  "icon_jewelry" -> R.drawable.icon_jewelry
  else -> null
}
