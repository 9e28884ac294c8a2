/*
 * Fetches ValviRo filter options through the gateway for the shared InvalidatableCache, keyed by a
 * map of request parameters. The freshness flag becomes a TTL, and the gateway also receives two
 * fixed string arguments. The result is converted into an Observable.
 */
package app.feed.dealsmall

import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import com.eldarix.network.response.ErrorResponse
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class ValviRoFilterSource(
  cache: Provider<Cache>,
  feedInternalGateway: FeedInternalGateway,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<ValviRoFilterResponse, ErrorResponse>, Map<String, String>>(
  cache, cacheInvalidatorRegistry, CacheResource.GlobalResource, null, experimentation
) {
  private val gateway: FeedInternalGateway = feedInternalGateway

  override fun getSource(
    freshData: Boolean,
    key: Map<String, String>?
  ): Observable<ApiResult<ValviRoFilterResponse, ErrorResponse>> {
    // A fresh request passes a TTL of 0; otherwise it passes one minute, 60000 ms, as an Int.
    val ttl = if (freshData) 0 else minutesToMillis(1).toInt()
    // Unlike the merchant sources, this passes the key on without a null check, so a null key
    // reaches the gateway unchanged.
    return gateway.getValviRoFilterOptions(ttl, key, "m2", "treatment").toObservable()
  }
}
