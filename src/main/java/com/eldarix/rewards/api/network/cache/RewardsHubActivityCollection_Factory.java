/*
 * Supplies RewardsHubActivityCollection objects by combining a Cache, a RewardsGateway and a
 * CacheInvalidatorRegistry taken from injected providers. The static create and newInstance
 * helpers let callers build either the factory or the collection directly, while get() fetches
 * dependencies on every call and produces a new collection each time.
 */
package com.eldarix.rewards.api.network.cache;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import com.eldarix.rewards.api.network.RewardsGateway;

import okhttp3.Cache;

import invalidation.CacheInvalidatorRegistry;

public final class RewardsHubActivityCollection_Factory implements Factory<RewardsHubActivityCollection> {
    private final Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<RewardsGateway> rewardsGatewayProvider;

    public RewardsHubActivityCollection_Factory(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        this.cacheProvider = cacheProvider;
        this.rewardsGatewayProvider = rewardsGatewayProvider;
        this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    }

    public static RewardsHubActivityCollection_Factory create(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        return new RewardsHubActivityCollection_Factory(cacheProvider, rewardsGatewayProvider, cacheInvalidatorRegistryProvider);
    }

    /**
     * Takes the cache already wrapped as Lazy, so callers bypassing get() decide themselves when,
     * or whether, the Cache is resolved.
     */
    public static RewardsHubActivityCollection newInstance(Lazy<Cache> cache, RewardsGateway rewardsGateway, CacheInvalidatorRegistry cacheInvalidatorRegistry) {
        return new RewardsHubActivityCollection(cache, rewardsGateway, cacheInvalidatorRegistry);
    }

    @Override
    public RewardsHubActivityCollection get() {
        // Only the cache is deferred; the gateway and registry providers run on each call, before
        // the constructor, so any exception they throw surfaces here.
        return newInstance(DoubleCheck.lazy(this.cacheProvider), this.rewardsGatewayProvider.get(), this.cacheInvalidatorRegistryProvider.get());
    }
}
