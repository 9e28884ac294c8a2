/*
 * Creates a cache Entry for CardDetailsState from the provided Clock and 10000L, the same shape as
 * the Entry built with 0L.
 */
package app.di.providers

import app.pelvofen.content.CardDetailsState
import dagger.internal.Factory
import dagger.internal.Provider
import cache.ExpiringCache.Entry
import datetime.Clock

class LongTimedCacheFactory(
  val clockProvider: Provider<Clock>
) : Factory<Entry<CardDetailsState>> {
  override fun get(): Entry<CardDetailsState> = Entry<CardDetailsState>(
      /* clock = */ clockProvider.get(),
      10000L)

}
