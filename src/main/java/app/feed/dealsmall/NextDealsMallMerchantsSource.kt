/*
 * Fetches the next deals-mall merchants through the gateway for the shared InvalidatableCache,
 * keyed by a single String rather than a parameter map. Like the other sources, it turns the
 * freshness flag into a TTL and converts the gateway result into an Observable.
 */
package app.feed.dealsmall

import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.feed.network.response.dealsMall.DealsMallMerchantsResponse
import com.eldarix.network.response.ErrorResponse
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class NextDealsMallMerchantsSource(
  cache: Provider<Cache>,
  feedInternalGateway: FeedInternalGateway,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<DealsMallMerchantsResponse, ErrorResponse>, String>(
  cache, cacheInvalidatorRegistry, CacheResource.GlobalResource, null, experimentation
) {
  private val gateway: FeedInternalGateway = feedInternalGateway

  override fun getSource(
    freshData: Boolean,
    key: String?
  ): Observable<ApiResult<DealsMallMerchantsResponse, ErrorResponse>> {
    // A fresh request passes a TTL of 0; otherwise it passes one minute, 60000 ms, as an Int.
    val ttl = if (freshData) 0 else minutesToMillis(1).toInt()
    // A null key throws NullPointerException here, before any request is made.
    return gateway.getNextDealsMallMerchants(ttl, key!!).toObservable()
  }
}
