package app.editorial.creditclarity

import app.feed.factories.CreditClarityCache
import app.featureflags2.ExperimentRegistry
import app.lazy.ViewBinder
import app.lazy.EmptyMarker
import app.lazy.InvalidatableCache
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.response.ErrorResponse
import editorial.credit.EditorialDetailsContent
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class EditorialDetailsCacheSource(
  cache: Provider<Cache>,
  private val feedInternalGateway: FeedInternalGateway,
  creditClarityCollection: CreditClarityCache,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry
) : InvalidatableCache<String, EditorialDetailsContent, ErrorResponse>(
  cache,
  cacheInvalidatorRegistry,
  EmptyMarker.EmptySingleSourceCacheGetStateMarker,
  null,
  experimentation = experimentation
) {

  /**
   * Exposed so EditorialDetailsToCreditClarityMapper can fetch credit clarity through this source.
   */
  val creditClarityCollection = creditClarityCollection

  override fun getSource(
    invalidateExisting: Boolean,
    id: String?
  ): Observable<ApiResult<EditorialDetailsContent, ErrorResponse>> {
    // An invalidating request sends 0 as the feed hash; otherwise the default id is sent.
    val feedHash = if (invalidateExisting) 0 else EditorialDetailsDefaults.defaultId
    // A null id throws here. The mapper gets this instance so it can reach creditClarityCollection
    // for the second fetch.
    return feedInternalGateway.getModuleDetails(feedHash, id!!)
        .flatMapObservable(EditorialDetailsToCreditClarityMapper(this))
  }
}
