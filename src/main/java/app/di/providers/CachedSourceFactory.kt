package app.di.providers

import app.pelvofen.content.CardDetailsState
import dagger.internal.Factory
import dagger.internal.Provider
import cache.ExpiringCache
import cache.ExpiringCache.Entry

/**
 * The VirtualCardFetcher from sourceProvider must implement ExpiringCache.Source. The generic
 * argument is not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class CachedSourceFactory(
  val cacheProvider: Provider<Entry<CardDetailsState>>,
  val sourceProvider: OnboardingRepositoryFactory
) : Factory<ExpiringCache<CardDetailsState>> {
  override fun get(): ExpiringCache<CardDetailsState> = ExpiringCache(
      memoryCache = cacheProvider.get(),
      source = sourceProvider.get() as ExpiringCache.Source<CardDetailsState>)

}
