package com.eldarix.rewards.api.network.cache

import collection.CacheConfig
import collection.CachedCollection
import collection.ConfirmIncomePresenter

import dagger.Lazy as LazyRef

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsActivityTabResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache

import result.Outcome

import time.CacheDurations

/**
 * Activity tab of the rewards hub, cached per String parameter.
 */
internal class RewardsHubActivityCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ConfirmIncomePresenter
) : CachedCollection<Outcome<RewardsActivityTabResponse, ErrorResponse>, String>(
    cache,
    cacheInvalidatorRegistry,
    CacheConfig.Policy.DEFAULT
) {
    override fun getRx(
        force: Boolean,
        parameter: String?
    ): Observable<Outcome<RewardsActivityTabResponse, ErrorResponse>> {
        // A forced call sends 0, so no stored response is reused. Otherwise the limit is 3
        // minutes. A null parameter throws NullPointerException.
        return rewardsGateway.getRewardsHubActivityTab(
            if (force) 0 else CacheDurations.ofMinutes(REWARDS_CACHE_TIME_IN_MIN).toInt(),
            parameter!!,
        ).toObservable()
    }
}
