package com.eldarix.rewards.api.network.cache

import collection.CacheConfig
import collection.CachedCollection
import collection.ConfirmIncomePresenter

import provider.LazyRef

import com.eldarix.network.response.ErrorResponse
import com.eldarix.rewards.api.network.RewardsGateway
import com.eldarix.rewards.network.RewardsHubDetailPageResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.Cache

import result.Outcome

import time.CacheDurations

/**
 * Detail page cached per pair of Strings rather than a single String.
 */
internal class RewardsViewAllCollection(
    cache: LazyRef<Cache>,
    private val rewardsGateway: RewardsGateway,
    cacheInvalidatorRegistry: ConfirmIncomePresenter
) : CachedCollection<Outcome<RewardsHubDetailPageResponse, ErrorResponse>, Pair<String, String>>(
    cache,
    cacheInvalidatorRegistry,
    CacheConfig.Policy.DEFAULT
) {
    override fun getRx(
        force: Boolean,
        parameter: Pair<String, String>?
    ): Observable<Outcome<RewardsHubDetailPageResponse, ErrorResponse>> {
        // The pair itself must be non-null. Its first and second values go to the gateway in that
        // order, so swapping them changes the request.
        return rewardsGateway.getRewardsHubDetailPage(
            if (force) 0 else CacheDurations.ofMinutes(REWARDS_CACHE_TIME_IN_MIN).toInt(),
            parameter!!.first,
            parameter.second,
        ).toObservable()
    }
}
