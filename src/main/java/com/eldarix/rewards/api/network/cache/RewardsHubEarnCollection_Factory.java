/*
 * Provides RewardsHubEarnCollection through Dagger's Factory contract: get() assembles a new
 * collection from the gateway, the invalidator registry and a lazily resolved Cache. create wraps
 * providers in a factory, and newInstance performs the plain constructor call that get() delegates
 * to.
 */
package com.eldarix.rewards.api.network.cache;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import com.eldarix.rewards.api.network.RewardsGateway;

import okhttp3.Cache;

import invalidation.CacheInvalidatorRegistry;

public final class RewardsHubEarnCollection_Factory implements Factory<RewardsHubEarnCollection> {
    private final Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<RewardsGateway> rewardsGatewayProvider;

    public RewardsHubEarnCollection_Factory(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        this.cacheProvider = cacheProvider;
        this.rewardsGatewayProvider = rewardsGatewayProvider;
        this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    }

    /**
     * Equivalent to the constructor; the providers are stored as given and only queried when get()
     * runs.
     */
    public static RewardsHubEarnCollection_Factory create(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        return new RewardsHubEarnCollection_Factory(cacheProvider, rewardsGatewayProvider, cacheInvalidatorRegistryProvider);
    }

    public static RewardsHubEarnCollection newInstance(Lazy<Cache> cache, RewardsGateway rewardsGateway, CacheInvalidatorRegistry cacheInvalidatorRegistry) {
        return new RewardsHubEarnCollection(cache, rewardsGateway, cacheInvalidatorRegistry);
    }

    @Override
    public RewardsHubEarnCollection get() {
        // Arguments are evaluated left to right: the Lazy is made first without touching the
        // Cache, then the gateway, then the registry; no instance is kept by this factory, so two
        // calls yield two collections.
        return newInstance(DoubleCheck.lazy(this.cacheProvider), this.rewardsGatewayProvider.get(), this.cacheInvalidatorRegistryProvider.get());
    }
}
