/*
 * Supplies merchant categories through InvalidatableCache, handing it the OkHttp cache provider,
 * the registry, the ShopFeed area and the invalidation match string. getSource picks the gateway
 * call and the cache max age for each fetch.
 */
package app.evtanix

import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import app.lazy.InvalidatableCache
import app.lazy.ProductArea2
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import com.eldarix.network.response.ErrorResponse
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class MerchantCategoriesSource(
  cache: Provider<Cache>,
  private val feedInternalGateway: FeedInternalGateway,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<MerchantCategoryResponse, ErrorResponse>, String>(
  cache = cache,
  cacheInvalidatorRegistry = cacheInvalidatorRegistry,
  resource = ProductArea2.ShopFeed,
  invalidateMatch = "personalization_quiz",
  experimentation = experimentation,
) {

  override fun getSource(
    ignoreCache: Boolean, _fetchArgs: String?
  ): Observable<ApiResult<MerchantCategoryResponse, ErrorResponse>> {
    // When ignoreCache is set, max age is 0. Otherwise minutesToMillis(1) is narrowed to Int and
    // passed as milliseconds.
    val maxAge = if (ignoreCache) 0 else minutesToMillis(1).toInt()

    // With no fetch args, the fixed V2 endpoint is called. Otherwise the args string is used as
    // the URL. toObservable wraps whichever branch ran.
    return if (_fetchArgs == null) {
      feedInternalGateway.getMerchantCategoriesV2(maxAge)
    } else {
      feedInternalGateway.getMerchantCategoriesDynamicUrl(
        milliseconds = maxAge,
        url = _fetchArgs
      )
    }.toObservable()
  }
}
