package app.feed.factories

import app.featureflags2.ExperimentRegistry
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.lazy.ProductArea2
import app.network.result.ApiResult
import dagger.internal.Provider
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.CreditClarityResponse
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

/**
 * Unlike the promo banner and shop tab caches, this one registers under a real product area and
 * the name "credit_clarity" instead of the global resource and null.
 */
class CreditClarityCache(
    cache: Provider<Cache>,
    private val feedGateway: FeedInternalGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<CreditClarityResponse, ErrorResponse>, String>(cache, cacheInvalidatorRegistry, ProductArea2.ShopV3CreditClarity, "credit_clarity", experimentation) {
  override fun getSource(resetCache: Boolean, param: String?): Observable<ApiResult<CreditClarityResponse, ErrorResponse>> {
    // The param must be a non-null String key. Anything else throws ClassCastException.
    val key = param as String
    // resetCache sends a TTL of 0. Otherwise one minute, 60,000 ms, narrowed to Int.
    val ttlMillis = if (resetCache) 0 else minutesToMillis(1).toInt()
    return feedGateway.getShopV3CreditClarity(ttlMillis, key).toObservable()
  }
}
