/*
 * Constructs RewardsViewAllCollection objects for injection from a lazily resolved Cache plus an
 * eagerly fetched RewardsGateway and CacheInvalidatorRegistry. create builds the factory, get()
 * gathers dependencies and delegates to newInstance, and newInstance is the one place here that
 * calls the collection's constructor.
 */
package com.eldarix.rewards.api.network.cache;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import com.eldarix.rewards.api.network.RewardsGateway;

import okhttp3.Cache;

import invalidation.CacheInvalidatorRegistry;

public final class RewardsViewAllCollection_Factory implements Factory<RewardsViewAllCollection> {
    private final Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<RewardsGateway> rewardsGatewayProvider;

    public RewardsViewAllCollection_Factory(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        this.cacheProvider = cacheProvider;
        this.rewardsGatewayProvider = rewardsGatewayProvider;
        this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    }

    public static RewardsViewAllCollection_Factory create(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        return new RewardsViewAllCollection_Factory(cacheProvider, rewardsGatewayProvider, cacheInvalidatorRegistryProvider);
    }

    /**
     * Callers must pass a ready gateway and registry; only the Cache parameter accepts deferral
     * through Lazy.
     */
    public static RewardsViewAllCollection newInstance(Lazy<Cache> cache, RewardsGateway rewardsGateway, CacheInvalidatorRegistry cacheInvalidatorRegistry) {
        return new RewardsViewAllCollection(cache, rewardsGateway, cacheInvalidatorRegistry);
    }

    @Override
    public RewardsViewAllCollection get() {
        // DoubleCheck memoizes with double-checked locking, so even concurrent first uses of the
        // Lazy lead to a single cacheProvider call.
        return newInstance(DoubleCheck.lazy(this.cacheProvider), this.rewardsGatewayProvider.get(), this.cacheInvalidatorRegistryProvider.get());
    }
}
