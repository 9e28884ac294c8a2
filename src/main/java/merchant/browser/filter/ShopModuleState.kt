package merchant.browser.filter

import app.feed.action.MerchantUi
import app.feed.action.ShopOriginInfo

/** State for the shop module that displays merchants. */
sealed class ShopModuleState {
  data object Loading : ShopModuleState()
  data class Loaded(
      val shopOriginInfo: ShopOriginInfo,
      val title: String,
      val moduleId: String,
      val merchants: List<MerchantUi>,
  ) : ShopModuleState()
}
