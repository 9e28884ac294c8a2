/*
 * Returns a one-element set holding mapProvider's value cast to CookiesCache, checked for null
 * before it is returned.
 */
package app.provider2

import dagger.internal.Factory
import dagger.internal.Preconditions
import app.di.CookiesCache
import app.di.PresenterProvider

class SetProvider(
    val mapProvider: PresenterProvider
) : Factory<Set<CookiesCache>> {

    override fun get(): Set<CookiesCache> {
        val set = setOf(mapProvider.get() as CookiesCache)
        Preconditions.checkNotNullFromProvides(set)
        return set
    }
}
