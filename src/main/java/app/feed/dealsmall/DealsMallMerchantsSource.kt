/*
 * Fetches deals-mall merchants through the gateway for the shared InvalidatableCache, keyed by a
 * map of request parameters. The cache calls getSource with a freshness flag and a key; this class
 * turns the flag into a TTL and converts the gateway result into an Observable.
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

class DealsMallMerchantsSource(
  cache: Provider<Cache>,
  feedInternalGateway: FeedInternalGateway,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<DealsMallMerchantsResponse, ErrorResponse>, Map<String, String>>(
  cache, cacheInvalidatorRegistry, CacheResource.GlobalResource, null, experimentation
) {
  private val gateway: FeedInternalGateway = feedInternalGateway

  override fun getSource(
    freshData: Boolean,
    key: Map<String, String>?
  ): Observable<ApiResult<DealsMallMerchantsResponse, ErrorResponse>> {
    // A fresh request passes a TTL of 0; otherwise it passes one minute, 60000 ms, as an Int.
    val ttl = if (freshData) 0 else minutesToMillis(1).toInt()
    // A null key throws NullPointerException here, before the gateway is called.
    return gateway.getDealsMallMerchants(ttl, key!!).toObservable()
  }
}
