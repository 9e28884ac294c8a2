package app.shop.merchant

import app.feed.action.MerchantUi

/**
 * Pairs a quad module's merchants with a flag for showing a chevron icon.
 */
data class QuadModuleUIConfig(
  val merchants: List<MerchantUi>,
  val showChevronIcon: Boolean,
)
