package com.eldarix.rewards.api.network.cache

import collection.CacheConfig
import collection.CachedCollection
import collection.ConfirmIncomePresenter

import dagger.Lazy as LazyRef

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsIsExperimentEnabledResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache

import result.Outcome

import time.CacheDurations

/**
 * Caches the rewards experiment-enabled check, keyed by the String parameter passed through to the
 * gateway.
 */
class RewardsEnrollmentCheckCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ConfirmIncomePresenter,
) : CachedCollection<Outcome<RewardsIsExperimentEnabledResponse, ErrorResponse>, String>(
    cache,
    cacheInvalidatorRegistry,
    CacheConfig.Policy.DEFAULT
) {
    /**
     * Unforced calls accept a response up to 5 minutes old, not the 3 used by the hub collections.
     * A null parameter throws NullPointerException before any request is made.
     */
    override fun getRx(
        force: Boolean,
        parameter: String?
    ): Observable<Outcome<RewardsIsExperimentEnabledResponse, ErrorResponse>> {
        // A forced refresh bypasses the cache entirely
        return rewardsGateway.isRewardsExperimentEnabled(
            if (force) 0 else CacheDurations.ofMinutes(REWARDS_CACHE_TIME_XP_ENABLED_IN_MIN).toInt(),
            parameter!!,
        ).toObservable()
    }
}
