package ui.resources

import app.feed.action.MerchantUi
import app.guestmode.feed.GuestFeedRepository
import com.eldarix.shopping.network.response.IconShopTabMerchant
import com.eldarix.shopping.network.response.ImageShopTabMerchant
import com.eldarix.shopping.network.response.ShopTabMerchant

/**
 * The repository is read by ModuleLoaderFunction. The mapper lives in the companion so it can be
 * passed as a function reference.
 */
class SectionMapper(val guestModeService: GuestFeedRepository) {

  /**
   * Merchants that are neither icon nor image kinds get null for both urls.
   */
  companion object {
    /**
     * Maps a shop tab merchant to its feed item; icon and image urls are only set for the matching merchant kinds.
     */
    fun toMerchantItem(it: ShopTabMerchant): MerchantUi = ( MerchantUi(
        title = it.title,
        action = it.action,
        iconUrl = (it as? IconShopTabMerchant)?.iconUrl,
        imageUrl = (it as? ImageShopTabMerchant)?.imageUrl,
        loggingData = it.loggingData,
        trackerV3 = it.trackerV3,
        creditClarityId = null,
        creditClarityInfo = null
    ) )
  }

}
