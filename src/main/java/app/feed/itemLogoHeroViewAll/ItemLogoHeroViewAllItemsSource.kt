/*
 * Caches the view-all response as a global resource keyed by a String, using InvalidatableCache
 * for storage and invalidation. Only the network fetch is defined here: getSource calls the feed
 * gateway with a max age chosen by the refresh flag.
 */
package app.feed.itemLogoHeroViewAll

import datetime.minutesToMillis
import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.itemLogoHero.ItemsLogoHeroViewAllResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class ItemLogoHeroViewAllItemsSource(
  cache: Provider<Cache>,
  private val feedGateway: FeedInternalGateway,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry,
):
  InvalidatableCache<ApiResult<ItemsLogoHeroViewAllResponse, ErrorResponse>, String>(
  cache,
  cacheInvalidatorRegistry,
  CacheResource.GlobalResource,
  null,
  experimentation
) {

  override fun getSource(
    refresh: Boolean, key: String?
  ): Observable<ApiResult<ItemsLogoHeroViewAllResponse, ErrorResponse>> {
    // On refresh, a max age of 0 asks for fresh data; otherwise the max age is one minute,
    // converted by minutesToMillis and narrowed to Int.
    val maxAge = if (refresh) 0 else minutesToMillis(1).toInt()
    // A null key throws a NullPointerException here, so callers must always pass one.
    return feedGateway.getItemsLogoHeroViewAll(maxAge, key!!).toObservable()
  }
}
