/*
 * Dagger factory that creates a new ExpiringCache.Entry bound to the injected clock on every get
 * call.
 */
package app.injection

import dagger.internal.Factory
import cache.ExpiringCache
import datetime.Clock

internal class TimedCacheProvider(
    private val clockProvider: javax.inject.Provider<Clock>,
) : Factory<Any> {

  override fun get(): Any {
    val clock = clockProvider.get()
    // Entries stay valid for 10 seconds.
    return ExpiringCache.Entry<Any>(
        clock,
        10_000L,
    )
  }
}
