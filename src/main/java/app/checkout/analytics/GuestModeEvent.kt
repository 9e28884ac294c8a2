/*
 * The event names are fixed strings, passed unchanged to the analytics tracker. Each one shares a
 * common prefix followed by the module's name.
 */
package app.checkout.analytics

/** Names of the events tracked when a guest-mode user clicks a module. */
object GuestModeEvent {
  /**
   * Declaration order here does not follow the tracker's index order. For example, smarter pay is
   * index 0 in the tracker but is declared sixth here.
   */
  val CLICK_TOP_MERCHANTS_MODULE = "ia_guest_mode_user_clicks_top_merchants_module"
  val CLICK_VIRTUAL_CARD_MODULE = "ia_guest_mode_user_clicks_virtual_card_module"
  val CLICK_TOYS_FOR_TECHIES_MODULE = "ia_guest_mode_user_clicks_toys_for_techies_module"
  val CLICK_STYLES_MODULE = "ia_guest_mode_user_clicks_styles_module"
  val CLICK_EXPERIENCES_MODULE = "ia_guest_mode_user_clicks_experiences_module"
  val CLICK_SMARTER_PAY_MODULE = "ia_guest_mode_user_clicks_smarter_pay_module"
  val CLICK_ALL_THE_DEALS_MODULE = "ia_guest_mode_user_clicks_all_the_deals_module"
  val CLICK_WORLD_OF_PERKS_MODULE = "ia_guest_mode_user_clicks_world_of_perks_module"
}
