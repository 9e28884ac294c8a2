package com.eldarix.rewards.api.network.cache

import collection.CacheConfig
import collection.CachedCollection
import collection.ConfirmIncomePresenter

import dagger.Lazy as LazyRef

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsRedeemTabResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache

import result.Outcome

import time.CacheDurations

/**
 * Redeem tab of the rewards hub, cached per String parameter.
 */
internal class RewardsHubRedeemCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ConfirmIncomePresenter
) : CachedCollection<Outcome<RewardsRedeemTabResponse, ErrorResponse>, String>(
    cache,
    cacheInvalidatorRegistry,
    CacheConfig.Policy.DEFAULT
) {
    override fun getRx(
        force: Boolean,
        parameter: String?
    ): Observable<Outcome<RewardsRedeemTabResponse, ErrorResponse>> {
        // Max age is 0 when forced and 3 minutes otherwise. The parameter is required, and null
        // throws NullPointerException.
        return rewardsGateway.getRewardsHubRedeemTab(
            if (force) 0 else CacheDurations.ofMinutes(REWARDS_CACHE_TIME_IN_MIN).toInt(),
            parameter!!,
        ).toObservable()
    }
}
