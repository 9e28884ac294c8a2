package com.eldarix.rewards.api.network.cache

import collection.CacheConfig
import collection.CachedCollection
import collection.ConfirmIncomePresenter

import dagger.Lazy as LazyRef

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsEarnTabResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache

import result.Outcome

import time.CacheDurations

/**
 * Earn tab of the rewards hub, cached per String parameter.
 */
internal class RewardsHubEarnCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ConfirmIncomePresenter
) : CachedCollection<Outcome<RewardsEarnTabResponse, ErrorResponse>, String>(
    cache,
    cacheInvalidatorRegistry,
    CacheConfig.Policy.DEFAULT
) {
    override fun getRx(
        force: Boolean,
        parameter: String?
    ): Observable<Outcome<RewardsEarnTabResponse, ErrorResponse>> {
        // Max age is 0 when forced and 3 minutes otherwise. The parameter is required, and null
        // throws NullPointerException.
        return rewardsGateway.getRewardsHubEarnTab(
            if (force) 0 else CacheDurations.ofMinutes(REWARDS_CACHE_TIME_IN_MIN).toInt(),
            parameter!!,
        ).toObservable()
    }
}
