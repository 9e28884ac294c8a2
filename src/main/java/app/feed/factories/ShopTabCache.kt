/*
 * Fetches the shop tab merchant list for InvalidatableCache through getShopV3Merchants, returning
 * success or ErrorResponse inside an ApiResult Observable.
 */
package app.feed.factories

import app.featureflags2.ExperimentRegistry
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import dagger.internal.Provider
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.ShopTabResponse
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

/**
 * Registers under the global resource with a null name, as PromoBannerCache does.
 */
class ShopTabCache(
    cache: Provider<Cache>,
    private val feedGateway: FeedInternalGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<ShopTabResponse, ErrorResponse>, String>(cache, cacheInvalidatorRegistry, CacheResource.GlobalResource, null, experimentation) {
  override fun getSource(resetCache: Boolean, param: String?): Observable<ApiResult<ShopTabResponse, ErrorResponse>> {
    // A null param fails this cast, so callers must always pass a key.
    val key = param as String
    // Reset sends a TTL of 0; otherwise the one-minute value from minutesToMillis is narrowed to
    // Int.
    val ttlMillis = if (resetCache) 0 else minutesToMillis(1).toInt()
    return feedGateway.getShopV3Merchants(ttlMillis, key).toObservable()
  }
}
