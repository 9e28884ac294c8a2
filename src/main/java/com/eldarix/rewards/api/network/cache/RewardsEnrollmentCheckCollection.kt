/*
 * Defines the fetch behind a global InvalidatableCache for the rewards experiment-enabled check,
 * keyed by a String. The base cache calls getSource, which calls RewardsGateway with a millisecond
 * age and the key, and wraps the reply as an Observable.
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
import com.eldarix.rewards.network.RewardsIsExperimentEnabledResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache


import java.util.concurrent.TimeUnit

/**
 * Only rewardsGateway is kept as a field; the other arguments go to the base cache with
 * CacheResource.GlobalResource and null.
 */
class RewardsEnrollmentCheckCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<RewardsIsExperimentEnabledResponse, ErrorResponse>, String>(
    cache,
    cacheInvalidatorRegistry,
    CacheResource.GlobalResource,
    null,
    experimentation,
) {
    /**
     * Unforced calls send 5 minutes as 300000 ms, which fits in Int; a null parameter throws
     * NullPointerException at the !! before any request.
     */
    override fun getSource(
        force: Boolean,
        parameter: String?
    ): Observable<ApiResult<RewardsIsExperimentEnabledResponse, ErrorResponse>> {
        // A forced refresh bypasses the cache entirely
        return rewardsGateway.isRewardsExperimentEnabled(
            if (force) 0 else TimeUnit.MINUTES.toMillis(REWARDS_CACHE_TIME_XP_ENABLED_IN_MIN.toLong()).toInt(),
            parameter!!,
        ).toObservable()
    }
}
