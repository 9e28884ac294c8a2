/*
 * Source screens a promo detail can be opened from, each with a lowercase string value.
 */
package app.promodetail

enum class PromoDetailEntryPath(val value: String) {
  DEEP_LINK("deep_link"),
  SHOP_SECTION("shop_section"),
  SUPER_APP("super_app"),
  MERCHANT_DETAILS("merchant_details"),
  IN_APP_BROWSER("in_app_browser"),
}
