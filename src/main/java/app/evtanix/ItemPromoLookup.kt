/*
 * Turns an item position in the shop tab response into a Maybe of promo data. It skips items with
 * no promo URL, and otherwise fetches that URL on the feed's IO scheduler and maps a success with
 * the section and item indices.
 */
package app.evtanix

import app.feed.action.SectionState
import app.network.core.mapSuccess
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import com.eldarix.shopping.network.response.ShopTabResponse
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

class ItemPromoLookup(
  private val tabResponse: ShopTabResponse,
  private val shopFeed: ShopFeed,
  private val sectionIndex: Int
) : Function<Int, Maybe<ApiResult<SectionState.ItemLogoHeroAlaPromoData, ErrorResponse>>> {

  override fun apply(index: Int): Maybe<ApiResult<SectionState.ItemLogoHeroAlaPromoData, ErrorResponse>> {
    // The cast fails if the item at this index is not a ShopTabItemLogoHeroEntity.
    val itemEntity = tabResponse.items[index] as ShopTabItemLogoHeroEntity
    val asLowAsDataUrl = itemEntity.asLowAsDataUrl
    // A null, empty or whitespace-only URL gives an empty Maybe, so no request is made.
    if (asLowAsDataUrl.isNullOrBlank()) {
      return Maybe.empty()
    }

    val itemPromoObservable = shopFeed.merchantGateway.getItemPromoData(promoDataUrl = asLowAsDataUrl)
        .subscribeOn(shopFeed.ioScheduler)
        .mapSuccess(ItemPromoMapper(sectionIndex, index))
    return itemPromoObservable.toMaybe()
  }

}
