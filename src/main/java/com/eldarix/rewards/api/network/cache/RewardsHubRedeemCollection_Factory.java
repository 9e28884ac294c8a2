/*
 * Turns three providers into RewardsHubRedeemCollection instances whenever get() is called. The
 * Cache reaches the collection only as a memoizing Lazy, so building the collection does not force
 * Cache creation, while the gateway and invalidator registry are resolved eagerly and passed in
 * ready to use.
 */
package com.eldarix.rewards.api.network.cache;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import com.eldarix.rewards.api.network.RewardsGateway;

import okhttp3.Cache;

import invalidation.CacheInvalidatorRegistry;

/**
 * Holds only providers, not resolved dependencies, so its state is fixed after construction and
 * each get() asks the providers afresh.
 */
public final class RewardsHubRedeemCollection_Factory implements Factory<RewardsHubRedeemCollection> {
    private final Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<RewardsGateway> rewardsGatewayProvider;

    public RewardsHubRedeemCollection_Factory(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        this.cacheProvider = cacheProvider;
        this.rewardsGatewayProvider = rewardsGatewayProvider;
        this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    }

    public static RewardsHubRedeemCollection_Factory create(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        return new RewardsHubRedeemCollection_Factory(cacheProvider, rewardsGatewayProvider, cacheInvalidatorRegistryProvider);
    }

    public static RewardsHubRedeemCollection newInstance(Lazy<Cache> cache, RewardsGateway rewardsGateway, CacheInvalidatorRegistry cacheInvalidatorRegistry) {
        return new RewardsHubRedeemCollection(cache, rewardsGateway, cacheInvalidatorRegistry);
    }

    @Override
    public RewardsHubRedeemCollection get() {
        // Whether repeated calls share one Cache, gateway or registry depends on how the supplying
        // providers are bound, not on this method.
        return newInstance(DoubleCheck.lazy(this.cacheProvider), this.rewardsGatewayProvider.get(), this.cacheInvalidatorRegistryProvider.get());
    }
}
