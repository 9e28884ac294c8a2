/*
 * Supplies the remote TelnoLix configuration through the InvalidatableCache base as a global
 * resource. getSource builds a one-item stream that TelnoLixFlatMapper turns into a network fetch.
 * TelnoLixConsumer then copies successful results into the lookup sets and FAQ registry held here.
 */
package app.telnolix.cache

import app.help.ScreenFaqRegistry
import app.featureflags2.ExperimentRegistry
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.telnolix.TelnoLix
import io.reactivex.rxjava3.core.Observable
import lookup.LookupSets
import dagger.internal.Provider
import okhttp3.Cache

class TelnoLixCache(
    cache: Provider<Cache>,
    internal val telnolixGateway: TelnoLixGateway,
    internal val blockedListManager: LookupSets,
    internal val contextualFAQList: ScreenFaqRegistry,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<TelnoLix, Unit>, Void>(
    cache,
    cacheInvalidatorRegistry,
    CacheResource.GlobalResource,
    null,
    experimentation
) {
    override fun getSource(fromCache: Boolean, arg: Void?): Observable<ApiResult<TelnoLix, Unit>> {
        // The emitted 1 only triggers the flatMap, and its value is ignored. When fromCache is
        // true, 0 is sent as the stale-cache value; otherwise 86,400,000 ms is sent.
        return Observable.just(1)
            .flatMap(
                TelnoLixFlatMapper(
                    this,
                    if (fromCache) 0 else STALE_CACHE_MILLIS
                )
            )
    }

    companion object {
        /** How old a cached copy the server may answer with, when the fetch is not from cache: a day. */
        const val STALE_CACHE_MILLIS = 24 * 60 * 60 * 1000
    }
}
