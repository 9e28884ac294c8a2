/*
 * Supplies the source for a global InvalidatableCache of the rewards hub activity tab, keyed by a
 * String. When the base cache asks for data, getSource calls RewardsGateway with an age in
 * milliseconds and the key, then exposes the reply as an Observable.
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
import com.eldarix.rewards.network.RewardsActivityTabResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache


import java.util.concurrent.TimeUnit

/**
 * Keeps only the gateway; the cache, registry and experiment arguments are handed to the base
 * class with GlobalResource and null.
 */
internal class RewardsHubActivityCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<RewardsActivityTabResponse, ErrorResponse>, String>(
    cache,
    cacheInvalidatorRegistry,
    CacheResource.GlobalResource,
    null,
    experimentation,
) {
    override fun getSource(
        force: Boolean,
        parameter: String?
    ): Observable<ApiResult<RewardsActivityTabResponse, ErrorResponse>> {
        // REWARDS_CACHE_TIME_IN_MIN of 3 becomes 180000 ms unless forced, which sends 0; the key
        // must be non-null or !! throws.
        return rewardsGateway.getRewardsHubActivityTab(
            if (force) 0 else TimeUnit.MINUTES.toMillis(REWARDS_CACHE_TIME_IN_MIN.toLong()).toInt(),
            parameter!!,
        ).toObservable()
    }
}
