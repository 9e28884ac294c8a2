/*
 * Supplies IncentivesInternalGatewayImpl objects to Dagger by pulling an
 * IncentivesInternalApiService from the held provider and passing it to the gateway constructor.
 * The get method asks the provider again on each call, and newInstance builds a gateway straight
 * from a service the caller already holds.
 */
package com.eldarix.incentives.network.gateway;

import dagger.internal.Factory;

import com.eldarix.incentives.network.service.IncentivesInternalApiService;

public final class IncentivesInternalGatewayImpl_Factory implements Factory<IncentivesInternalGatewayImpl> {
    /**
     * Read only inside get, so whether gateways share one service or each gets its own depends on
     * how this provider is bound.
     */
    private final javax.inject.Provider<IncentivesInternalApiService> incentivesInternalApiServiceProvider;

    public IncentivesInternalGatewayImpl_Factory(javax.inject.Provider<IncentivesInternalApiService> incentivesInternalApiServiceProvider2) {
        this.incentivesInternalApiServiceProvider = incentivesInternalApiServiceProvider2;
    }

    @Override // Factory
    public IncentivesInternalGatewayImpl get() {
        return newInstance(this.incentivesInternalApiServiceProvider.get());
    }

    public static IncentivesInternalGatewayImpl_Factory create(javax.inject.Provider<IncentivesInternalApiService> incentivesInternalApiServiceProvider2) {
        return new IncentivesInternalGatewayImpl_Factory(incentivesInternalApiServiceProvider2);
    }

    public static IncentivesInternalGatewayImpl newInstance(IncentivesInternalApiService incentivesInternalApiService) {
        return new IncentivesInternalGatewayImpl(incentivesInternalApiService);
    }
}
