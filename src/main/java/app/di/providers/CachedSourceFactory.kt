package app.di.providers

import app.pelvofen.content.CardDetailsState
import dagger.internal.Factory
import dagger.internal.Provider
import cache.ExpiringCache
import cache.ExpiringCache.Entry

/**
 * The card's details cache: the given entry, filled by the VirtualCardFetcher from sourceProvider.
 */
class CachedSourceFactory(
  val cacheProvider: Provider<Entry<CardDetailsState>>,
  val sourceProvider: OnboardingRepositoryFactory
) : Factory<ExpiringCache<CardDetailsState, Nothing?>> {
  override fun get(): ExpiringCache<CardDetailsState, Nothing?> = ExpiringCache(
      entry = cacheProvider.get(),
      source = sourceProvider.get())

}
