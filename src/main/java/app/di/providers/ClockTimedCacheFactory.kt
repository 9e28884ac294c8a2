/*
 * Creates a cache Entry for CardDetailsState from the provided Clock and 0L, a new Entry on each
 * get().
 */
package app.di.providers

import app.pelvofen.content.CardDetailsState
import dagger.internal.Factory
import dagger.internal.Provider
import cache.ExpiringCache.Entry
import datetime.Clock

class ClockTimedCacheFactory(
  val clockProvider: Provider<Clock>
) : Factory<Entry<CardDetailsState>> {
  override fun get(): Entry<CardDetailsState> = Entry(clockProvider.get(), 0L)

}
