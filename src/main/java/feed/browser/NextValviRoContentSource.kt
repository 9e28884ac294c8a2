/*
 * Cached, invalidatable source of the next ValviRo content pages, keyed by a String page token and
 * stored as a global cache resource.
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

class NextValviRoContentSource(cache: Provider<Cache>, private val feedGateway: FeedInternalGateway, cacheInvalidatorRegistry: ViewBinder, experimentation: ExperimentRegistry) : InvalidatableCache<ApiResult<ValviRoResponse, ErrorResponse>, String>(cache, cacheInvalidatorRegistry, CacheResource.GlobalResource, null, experimentation) {
    override fun getSource(isFirstPage: Boolean, nextPageParams: String?): Observable<ApiResult<ValviRoResponse, ErrorResponse>> {
        // The first gateway argument is 0 for the first page and the Int of minutesToMillis(1)
        // otherwise; the page token is required even on the first page, and a null one throws
        // NullPointerException.
        return feedGateway.getNextValviRoContent(if (isFirstPage) 0 else minutesToMillis(1).toInt(), nextPageParams!!).toObservable()
    }
}
