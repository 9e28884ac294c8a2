/*
 * Fetches the promo banner carousel for InvalidatableCache: the base class calls getSource with a
 * reset flag and a string key, and gets back the gateway's ApiResult, holding the response or an
 * ErrorResponse, as an Observable.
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
import com.eldarix.shopping.network.response.PromoBannerResponse
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

/**
 * Keyed on the global resource with a null name, so it has no product area or cache name of its own.
 */
class PromoBannerCache(
    cache: Provider<Cache>,
    private val feedGateway: FeedInternalGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<PromoBannerResponse, ErrorResponse>, String>(cache, cacheInvalidatorRegistry, CacheResource.GlobalResource, null, experimentation) {
  override fun getSource(resetCache: Boolean, param: String?): Observable<ApiResult<PromoBannerResponse, ErrorResponse>> {
    // The key is required; a null param fails this cast before any request is made.
    val key = param as String
    // A reset passes a TTL of 0; otherwise minutesToMillis(1) is narrowed to Int.
    val ttlMillis = if (resetCache) 0 else minutesToMillis(1).toInt()
    return feedGateway.getPromoBannerCarousel(ttlMillis, key).toObservable()
  }
}
