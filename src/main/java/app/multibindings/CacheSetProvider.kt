/*
 * Wraps the entry from CacheProvider in a one-element set. Each get call therefore creates a new
 * entry and new registry bindings.
 */
package app.multibindings

import dagger.internal.Preconditions
import dagger.internal.Provider
import cache.ExpiringCache

class CacheSetProvider(private val cacheProvider: CacheProvider): Provider<Set<ExpiringCache.Entry<Any?>>> {

    override fun get(): Set<ExpiringCache.Entry<Any?>> {
        val set = setOf<ExpiringCache.Entry<Any?>>(cacheProvider.get())
        Preconditions.checkNotNullFromProvides(set)
        return set
    }
}
