/*
 * Supplies the personalization quiz response through an InvalidatableCache set up with a global
 * cache resource. getSource chooses the gateway call and the expiry for each fetch.
 */
package app.feed.di

import dagger.internal.Provider
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.response.anywhere.PersonalizationQuizResponse
import datetime.minutesToMillis
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache
import app.network.result.ApiResult

class PersonalizationQuizSource(
    cache: Provider<Cache>,
    val merchantGateway: MerchantGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry
) :
    InvalidatableCache<ApiResult<PersonalizationQuizResponse, ErrorResponse>, String>(
        cache,
        cacheInvalidatorRegistry,
        CacheResource.GlobalResource,
        null,
        experimentation
    ) {
    override fun getSource(shouldInvalidate: Boolean, url: String?): Observable<ApiResult<PersonalizationQuizResponse, ErrorResponse>> {
        // A forced invalidation sends an expiry of 0. Otherwise it sends the value of
        // minutesToMillis(1), narrowed to Int.
        val expiryTime = if (shouldInvalidate) 0 else minutesToMillis(1).toInt()
        // A null url selects the fixed quiz endpoint, and any other url goes to the dynamic-URL
        // call. Either result is turned into an Observable to fit the return type.
        return if (url == null) merchantGateway.getPersonalizationQuiz(expiryTime).toObservable() else
            merchantGateway.getPersonalizationQuizDynamicUrl(expiryTime, url).toObservable()
    }
}
