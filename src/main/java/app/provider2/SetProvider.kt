package app.provider2

import Ou.d_2
import Ou.g_2
import app.di.CookiesCache
import app.di.PresenterProvider

class SetProvider(
    val mapProvider: PresenterProvider
) : d_2<Set<CookiesCache>> {

    /**
     * Returns a one-element set holding the provider's value; the cast fails if that value is not
     * a CookiesCache.
     */
    override fun get(): Set<CookiesCache> {
        val set = setOf(mapProvider.get() as CookiesCache)
        g_2.c(set)
        return set
    }
}
