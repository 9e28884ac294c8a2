/*
 * Turns one page response into a stream of results. On success, it stores the header on the
 * presenter as soon as the function runs, before anyone subscribes. It then emits one promo-based
 * tile for each item that has a non-empty promo URL. A server or network error is passed through
 * as a single element.
 */
package app.feed.itemLogoHeroViewAll

import app.network.core.mapSuccess
import app.network.result.ApiResult
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.itemLogoHero.ItemsLogoHeroViewAllResponse
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal fun ItemLogoHeroViewAllPresenter.prepareResponse(): Function<ApiResult<ItemsLogoHeroViewAllResponse, ErrorResponse>, Observable<ApiResult<*, *>>> =
  Function { result ->
    when (result) {
      is ApiResult.SuccessResponse -> {
        // A success response with no body throws a NullPointerException here.
        val response = result.body!!
        header = ItemLogoHeroViewAllHeaderViewModel(
          title = response.title,
          subtitle = response.subtitle,
          headerBackgroundImageUrl = response.backgroundImageUrl,
        )
        // flatMapMaybe merges the promo requests, which run on ioScheduler, so tiles can arrive in
        // any order. The index carried in each tile records the item's position, and items without
        // a promo URL emit nothing.
        Observable.fromIterable(response.items.indices.toList())
          .flatMapMaybe<ApiResult<*, *>> { index ->
            val item = response.items[index]
            val promoUrl = item.asLowAsDataUrl
            if (promoUrl == null || promoUrl.isEmpty()) Maybe.empty()
            else merchantGateway.getItemPromoData(promoDataUrl = promoUrl)
              .subscribeOn(ioScheduler)
              .mapSuccess { ItemLogoHeroViewAllTileViewModel(index, item, it.promo) }
              .toMaybe()
          }
      }
      is ApiResult.ServerErrorResponse -> Observable.just<ApiResult<*, *>>(result)
      is ApiResult.NetworkError -> Observable.just<ApiResult<*, *>>(result)
    }
  }
