/*
 * Cached, invalidatable source of ValviRo filter options, using a string-map key and a global
 * cache resource like the content sources.
 */
package feed.browser

import app.featureflags2.ExperimentRegistry
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult
import com.eldarix.feed.network.gateway.FeedInternalGateway
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import com.eldarix.network.response.ErrorResponse
import datetime.minutesToMillis
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class ValviRoFilterSource(
    cache: Provider<Cache>,
    private val feedGateway: FeedInternalGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<ValviRoFilterResponse, ErrorResponse>, Map<String, String>>(
    cache,
    cacheInvalidatorRegistry,
    CacheResource.GlobalResource,
    null,
    experimentation,
) {

    override fun getSource(isFirstPage: Boolean, nextPageParams: Map<String, String>?): Observable<ApiResult<ValviRoFilterResponse, ErrorResponse>> {
        // Unlike ValviRoContentSource, the parameters are passed through as given, so a null map
        // reaches the gateway instead of throwing here; the first argument is again 0 on the first
        // page, else minutesToMillis(1) as Int.
        return feedGateway.getValviRoFilterOptions(if (isFirstPage) 0 else minutesToMillis(1).toInt(), nextPageParams).toObservable()
    }
}
