package app.di.providers

import app.core.Clearable
import app.pelvofen.MibeRaStateHolder
import app.pelvofen.content.CardDetailsState
import app.di.Factory
import app.di.Preconditions2
import app.di.Provider2
import app.di.ProviderRef
import cache.ExpiringCache.Entry

class SessionAndCardInfoCacheSetFactory(
  val sessionDataCacheProvider: ProviderRef<MibeRaStateHolder>,
  val cardInfoCacheProvider: Provider2<Entry<CardDetailsState>>,
) : Factory<Set<Clearable>> {
  /**
   * Both holders must implement Clearable. setOf keeps a single element if the two values are
   * equal, and the resulting set is read-only.
   */
  override fun get(): Set<Clearable> =
      setOf<Clearable>(sessionDataCacheProvider.get(), cardInfoCacheProvider.get())
          .also { Preconditions2.checkNotNull(it) }
}
