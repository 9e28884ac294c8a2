/*
 * Supplies popular or featured merchant results through an invalidatable cache base class, keyed
 * by the feed page type asking for them. The constructor passes the base class the okhttp cache
 * provider, the view binder, a global resource scope, null and the experiment registry. getSource
 * is the single override, and it maps a refresh flag and page type to one gateway call.
 */
package app.feed.merchant

import dagger.internal.Provider
import app.featureflags2.ExperimentRegistry
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.PopularMerchantsResponse
import com.eldarix.feed.api.network.gateway.MerchantGateway
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineDispatcher

class MerchantFeedSource(
    cache: Provider<okhttp3.Cache>,
    private val merchantGateway: MerchantGateway,
    cacheInvalidatorRegistry: ViewBinder,
    ioDispatcher: CoroutineDispatcher,
    experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<PopularMerchantsResponse, ErrorResponse>, FeedPageType>(
        cache,
        cacheInvalidatorRegistry,
        CacheResource.GlobalResource,
        null,
        experimentation
    ) {

  override fun getSource(refresh: Boolean, key: FeedPageType?): Observable<ApiResult<PopularMerchantsResponse, ErrorResponse>> =
      with(key) {
        // A refresh passes 0, while any other load passes minutesToMillis(1) narrowed to Int as
        // the gateway's first argument.
        val offset = if (refresh) 0 else minutesToMillis(1).toInt()
        // The key is nullable, so null falls to the else branch along with search_page; only
        // card_search adds the "card_search" label.
        when (this) {
          FeedPageType.shop_page -> merchantGateway.getHomeFeaturedMerchants(offset).toObservable()
          FeedPageType.card_search -> merchantGateway.getPopularItems(offset, "card_search").toObservable()
          else -> merchantGateway.getPopularItems(offset).toObservable()
        }
      }
}
