package merchant.browser.filter

import app.feed.action.MerchantUi

/** Models for the state of the merchants list. */
sealed class MerchantsState {
  data class Loading(val placeholderCount: Int = 5) : MerchantsState()
  data class Loaded(val merchants: List<MerchantUi>) : MerchantsState()
}
