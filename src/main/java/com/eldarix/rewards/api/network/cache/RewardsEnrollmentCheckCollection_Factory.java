/*
 * Builds RewardsEnrollmentCheckCollection instances for Dagger from three providers held since
 * construction. Each get() resolves the gateway and invalidator registry at once but passes the
 * Cache only as a Lazy, so the Cache is not obtained until the collection first asks for it.
 */
package com.eldarix.rewards.api.network.cache;

import dagger.internal.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import com.eldarix.rewards.api.network.RewardsGateway;

import okhttp3.Cache;

import invalidation.CacheInvalidatorRegistry;

public final class RewardsEnrollmentCheckCollection_Factory implements Factory<RewardsEnrollmentCheckCollection> {
    private final Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider;
    private final Provider<Cache> cacheProvider;
    private final Provider<RewardsGateway> rewardsGatewayProvider;

    /**
     * Parameters arrive as cache, gateway, registry, which differs from the field order above;
     * positional callers must follow this signature.
     */
    public RewardsEnrollmentCheckCollection_Factory(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        this.cacheProvider = cacheProvider;
        this.rewardsGatewayProvider = rewardsGatewayProvider;
        this.cacheInvalidatorRegistryProvider = cacheInvalidatorRegistryProvider;
    }

    public static RewardsEnrollmentCheckCollection_Factory create(Provider<Cache> cacheProvider, Provider<RewardsGateway> rewardsGatewayProvider, Provider<CacheInvalidatorRegistry> cacheInvalidatorRegistryProvider) {
        return new RewardsEnrollmentCheckCollection_Factory(cacheProvider, rewardsGatewayProvider, cacheInvalidatorRegistryProvider);
    }

    public static RewardsEnrollmentCheckCollection newInstance(Lazy<Cache> cache, RewardsGateway rewardsGateway, CacheInvalidatorRegistry cacheInvalidatorRegistry) {
        return new RewardsEnrollmentCheckCollection(cache, rewardsGateway, cacheInvalidatorRegistry);
    }

    @Override
    public RewardsEnrollmentCheckCollection get() {
        // DoubleCheck.lazy calls cacheProvider at most once and reuses its result; each get()
        // builds a new wrapper, so every collection returned keeps its own memoized Cache
        // reference.
        return newInstance(DoubleCheck.lazy(this.cacheProvider), this.rewardsGatewayProvider.get(), this.cacheInvalidatorRegistryProvider.get());
    }
}
