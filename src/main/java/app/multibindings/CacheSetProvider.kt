package app.multibindings

import app.dagger.Preconditions2
import app.dagger.Provider2
import cache.ExpiringCache

class CacheSetProvider(private val cacheProvider: CacheProvider): Provider2<Set<ExpiringCache.Entry<Any?, Any?>>> {

    /**
     * Each call builds a new entry through CacheProvider rather than reusing one.
     */
    override fun get(): Set<ExpiringCache.Entry<Any?, Any?>> {
        val set = setOf<ExpiringCache.Entry<Any?, Any?>>(cacheProvider.get())
        Preconditions2.checkNotNullFromProvides(set)
        return set
    }
}
