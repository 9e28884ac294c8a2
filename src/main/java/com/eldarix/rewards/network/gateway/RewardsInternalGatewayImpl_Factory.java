/*
 * Supplies RewardsInternalGatewayImpl by pulling a RewardsInternalApiService from its provider and
 * passing it to the constructor; there are no other dependencies and nothing is deferred.
 */
package com.eldarix.rewards.network.gateway;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.eldarix.rewards.network.service.RewardsInternalApiService;

public final class RewardsInternalGatewayImpl_Factory implements Factory<RewardsInternalGatewayImpl> {
    private final Provider<RewardsInternalApiService> rewardsInternalApiServiceProvider;

    public RewardsInternalGatewayImpl_Factory(Provider<RewardsInternalApiService> rewardsInternalApiServiceProvider) {
        this.rewardsInternalApiServiceProvider = rewardsInternalApiServiceProvider;
    }

    public static RewardsInternalGatewayImpl_Factory create(Provider<RewardsInternalApiService> rewardsInternalApiServiceProvider) {
        return new RewardsInternalGatewayImpl_Factory(rewardsInternalApiServiceProvider);
    }

    public static RewardsInternalGatewayImpl newInstance(RewardsInternalApiService rewardsInternalApiService) {
        return new RewardsInternalGatewayImpl(rewardsInternalApiService);
    }

    @Override
    public RewardsInternalGatewayImpl get() {
        // The service provider is consulted on every call and a new gateway is constructed each
        // time, so any sharing of the service depends on that provider's binding.
        return newInstance(this.rewardsInternalApiServiceProvider.get());
    }
}
