/*
 * Creates RewardsHubCollection objects on request, drawing the gateway and invalidator registry
 * from their providers each time and deferring the Cache behind a Lazy. Fields are set once in the
 * constructor and never change, so one factory can serve repeated get() calls.
 */
package com.eldarix.rewards.api.network.cache;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import com.eldarix.rewards.api.network.RewardsGateway;

import okhttp3.Cache;

import invalidation.CacheInvalidatorRegistry;

public final class RewardsHubCollection_Factory implements Factory<RewardsHubCollection> {
    private final Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<RewardsGateway> rewardsGatewayProvider;

    /**
     * No null checks are made here; a null gateway or registry provider shows up only later, as a
     * NullPointerException when get() calls it.
     */
    public RewardsHubCollection_Factory(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        this.cacheProvider = cacheProvider;
        this.rewardsGatewayProvider = rewardsGatewayProvider;
        this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    }

    public static RewardsHubCollection_Factory create(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        return new RewardsHubCollection_Factory(cacheProvider, rewardsGatewayProvider, cacheInvalidatorRegistryProvider);
    }

    public static RewardsHubCollection newInstance(Lazy<Cache> cache, RewardsGateway rewardsGateway, CacheInvalidatorRegistry cacheInvalidatorRegistry) {
        return new RewardsHubCollection(cache, rewardsGateway, cacheInvalidatorRegistry);
    }

    @Override
    public RewardsHubCollection get() {
        // Wrapping with DoubleCheck.lazy means a collection that never touches its cache never
        // triggers cacheProvider at all.
        return newInstance(DoubleCheck.lazy(this.cacheProvider), this.rewardsGatewayProvider.get(), this.cacheInvalidatorRegistryProvider.get());
    }
}
