/*
 * Kinds of upsell banner, named exactly as the upsell_banner_type strings they match.
 */
package com.eldarix.savings.v2.network.consumer_savings

public enum class UpsellBannerType {
  get_your_affirm_card_today,
  pay_with_your_savings,
  set_up_direct_deposit,
  scheduled_transfers_direct_deposit,
  meet_your_new_affirm_card,
}
