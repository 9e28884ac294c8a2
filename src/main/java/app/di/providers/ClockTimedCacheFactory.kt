package app.di.providers

import app.pelvofen.content.CardDetailsState
import app.di.Factory
import app.di.Provider2
import cache.ExpiringCache.Entry
import datetime.Clock

class ClockTimedCacheFactory(
  val clockProvider: Provider2<Clock>
) : Factory<Entry<CardDetailsState>> {
  /**
   * Same as LongTimedCacheFactory, except the second Entry argument is 0L.
   */
  override fun get(): Entry<CardDetailsState> = Entry(clockProvider.get(), 0L)

}
