/*
 * Cached, invalidatable source of ValviRo content pages fetched through the V2 gateway call, with
 * paging parameters as a string map and the data stored as a global cache resource.
 */
package feed.browser

import app.featureflags2.ExperimentRegistry
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.feed.network.response.valviro.ValviRoResponse
import com.eldarix.network.response.ErrorResponse
import datetime.minutesToMillis
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class ValviRoContentSource(cache: Provider<Cache>, private val feedGateway: FeedInternalGateway, cacheInvalidatorRegistry: ViewBinder, experimentation: ExperimentRegistry) : InvalidatableCache<ApiResult<ValviRoResponse, ErrorResponse>, Map<String, String>>(cache, cacheInvalidatorRegistry, CacheResource.GlobalResource, null, experimentation) {
    override fun getSource(isFirstPage: Boolean, nextPageParams: Map<String, String>?): Observable<ApiResult<ValviRoResponse, ErrorResponse>> {
        // Passes 0 for the first page and the Int of minutesToMillis(1) for later ones; the
        // parameter map must be non-null on every call, first page included, or a
        // NullPointerException is thrown.
        return feedGateway.getValviRoContentV2(if (isFirstPage) 0 else minutesToMillis(1).toInt(), nextPageParams!!).toObservable()
    }
}
