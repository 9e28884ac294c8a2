/*
 * Supplies the fetch for a global InvalidatableCache of the rewards hub detail page, keyed by a
 * pair of Strings. getSource, called by the base cache, passes a millisecond age and both halves
 * of the key to RewardsGateway and returns the reply as an Observable.
 */
package com.eldarix.rewards.api.network.cache

import app.featureflags2.ExperimentRegistry
import app.lazy.CacheResource
import app.lazy.InvalidatableCache
import app.lazy.ViewBinder
import app.network.result.ApiResult

import dagger.internal.Provider as LazyRef

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsHubDetailPageResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache


import java.util.concurrent.TimeUnit

/**
 * The key type is Pair<String, String>, so each cached entry depends on both strings; only the
 * gateway is kept as a field.
 */
internal class RewardsViewAllCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<RewardsHubDetailPageResponse, ErrorResponse>, Pair<String, String>>(
    cache,
    cacheInvalidatorRegistry,
    CacheResource.GlobalResource,
    null,
    experimentation,
) {
    override fun getSource(
        force: Boolean,
        parameter: Pair<String, String>?
    ): Observable<ApiResult<RewardsHubDetailPageResponse, ErrorResponse>> {
        // After parameter!! the compiler treats parameter as non-null, so .second needs no second
        // check; unforced calls send 180000 ms.
        return rewardsGateway.getRewardsHubDetailPage(
            if (force) 0 else TimeUnit.MINUTES.toMillis(REWARDS_CACHE_TIME_IN_MIN.toLong()).toInt(),
            parameter!!.first,
            parameter.second,
        ).toObservable()
    }
}
