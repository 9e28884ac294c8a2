/*
 * Wraps the ExpiringCache of CardDetailsState, taken from its provider at each get(), in a new
 * CardStateSource passed as cachedValue.
 */
package app.di.providers

import app.card.onboarding.CardStateSource
import app.pelvofen.content.CardDetailsState
import dagger.internal.Factory
import dagger.internal.Provider
import cache.ExpiringCache

class CachedValueFactory(val cachedValueProvider: Provider<ExpiringCache<CardDetailsState, Nothing?>>) :
    Factory<CardStateSource> {
  override fun get(): CardStateSource =
      CardStateSource(cachedValue = cachedValueProvider.get())
}
