/*
 * Caches editorial module details keyed by a String id, as a global resource that can be
 * invalidated. On a fetch it asks the feed gateway for the module details, then hands the result
 * to EditorialDetailsToCreditClarityMapper, which may add credit-clarity data read through the
 * collection this class exposes.
 */
package app.editorial.creditclarity

import app.feed.factories.CreditClarityCache
import app.featureflags2.ExperimentRegistry
import app.lazy.ViewBinder
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.response.ErrorResponse
import editorial.credit.EditorialDetailsContent
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache
import datetime.minutesToMillis

class EditorialDetailsCacheSource(
  cache: Provider<Cache>,
  private val feedInternalGateway: FeedInternalGateway,
  creditClarityCollection: CreditClarityCache,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<EditorialDetailsContent, ErrorResponse>, String>(
  cache,
  cacheInvalidatorRegistry,
  CacheResource.GlobalResource,
  null,
  experimentation = experimentation
) {

  /**
   * Kept as a public property so EditorialDetailsToCreditClarityMapper, given this instance, can
   * fetch credit clarity from it.
   */
  val creditClarityCollection = creditClarityCollection

  override fun getSource(
    invalidateExisting: Boolean,
    id: String?
  ): Observable<ApiResult<EditorialDetailsContent, ErrorResponse>> {
    // An invalidating request sends a max age of 0; otherwise one minute, as the other feed caches.
    val feedHash = if (invalidateExisting) 0 else minutesToMillis(1).toInt()
    // id must be non-null, or !! throws NullPointerException before any request is made.
    return feedInternalGateway.getModuleDetails(feedHash, id!!)
        .flatMapObservable(EditorialDetailsToCreditClarityMapper(this))
  }
}
