/*
 * Gathers the session state holder and the card-info cache Entry into one read-only set of
 * Clearable on each get().
 */
package app.di.providers

import app.core.Clearable
import app.pelvofen.MibeRaStateHolder
import app.pelvofen.content.CardDetailsState
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import cache.ExpiringCache.Entry

class SessionAndCardInfoCacheSetFactory(
  val sessionDataCacheProvider: Provider<MibeRaStateHolder>,
  val cardInfoCacheProvider: Provider<Entry<CardDetailsState>>,
) : Factory<Set<Clearable>> {
  /**
   * setOf keeps both in insertion order; if the two are equal, the set holds one element.
   */
  override fun get(): Set<Clearable> =
      setOf<Clearable>(sessionDataCacheProvider.get(), cardInfoCacheProvider.get())
          .also { Preconditions.checkNotNull(it) }
}
