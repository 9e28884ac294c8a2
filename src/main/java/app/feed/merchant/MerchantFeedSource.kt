package app.feed.merchant

import dagger.internal.Provider
import app.featureflags2.ExperimentRegistry
import app.lazy.EmptyMarker
import app.lazy.InvalidatableCache
import app.lazy.InvalidatableCacheRegistry
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import datetime.minutesToMillis
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineDispatcher

class MerchantFeedSource(
    cache: Provider<okhttp3.Cache>,
    private val merchantGateway: MerchantGateway,
    cacheInvalidatorRegistry: InvalidatableCacheRegistry,
    ioDispatcher: CoroutineDispatcher,
    experimentation: ExperimentRegistry
) : InvalidatableCache<FeedPageType, List<UniversalSearchUnit>>(
        cache,
        cacheInvalidatorRegistry,
        EmptyMarker.Default,
        null,
        experimentation
    ) {

  override fun getSource(refresh: Boolean, key: FeedPageType?): Observable<List<UniversalSearchUnit>> =
      with(key) {
        // On refresh the offset is 0; otherwise it is one minute in milliseconds, 60000, as an
        // Int.
        val offset = if (refresh) 0 else minutesToMillis(1).toInt()
        // A null key and search_page both fall to the else branch, which asks for popular items
        // without the card_search argument.
        when (this) {
          FeedPageType.shop_page -> merchantGateway.getHomeFeaturedMerchants(offset).toObservable()
          FeedPageType.card_search -> merchantGateway.getPopularItems(offset, "card_search").toObservable()
          else -> merchantGateway.getPopularItems(offset).toObservable()
        }
      }
}
