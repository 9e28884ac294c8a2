/*
 * Kinds of upsell banner a payload can name; three are declared.
 */
package com.eldarix.savings.network.upsells

enum class UpsellBannerType {
  get_your_affirm_card_today,
  pay_with_your_savings,
  set_up_direct_deposit
}
