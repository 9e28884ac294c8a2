/*
 * Builds an expiring cache entry from the provided clock and 3000L, then wraps it in one
 * CacheInvalidator. That same invalidator is bound to every product area in the registry.
 */
package app.multibindings

import dagger.internal.Provider
import app.featureflags2.ExperimentRegistry
import app.inject.InstanceProvider
import app.lazy.ProductArea2
import app.lazy.ViewBinder
import cache.ExpiringCache
import datetime.Clock

class CacheProvider(
  private val cacheInvalidatorRegistryProvider: Provider<ViewBinder>,
  private val clockProvider: InstanceProvider<Clock>,
  private val experimentationProvider: InstanceProvider<ExperimentRegistry>
): Provider<ExpiringCache.Entry<Any?>> {

  override fun get(): ExpiringCache.Entry<Any?> {
    val clock = clockProvider.get()
    experimentationProvider.get()
    val registry = cacheInvalidatorRegistryProvider.get()
    // Each get call creates a new entry and a new set of bindings, so callers never share an
    // entry.
    val entryEntry: ExpiringCache.Entry<Any?> = ExpiringCache.Entry(clock, 3000L)
    val invalidator = CacheInvalidator(entryEntry)
    // The same invalidator is registered for every product area.
    for (area in ProductArea2.entries) {
      registry.bind(area, invalidator)
    }
    return entryEntry
  }
}
