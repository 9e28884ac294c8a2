/*
 * Supplies IncentivesPublicGatewayImpl objects to Dagger by taking an IncentivesPublicApiService
 * from the stored provider and handing it to the gateway constructor. The get method calls the
 * provider once per gateway, and create and newInstance offer static ways to build the factory or
 * a gateway directly.
 */
package com.eldarix.incentives.network.gateway;

import dagger.internal.Factory;

import com.eldarix.incentives.network.service.IncentivesPublicApiService;

public final class IncentivesPublicGatewayImpl_Factory implements Factory<IncentivesPublicGatewayImpl> {
    /**
     * Read only in get, so whether gateways share a service follows from how this provider is
     * bound.
     */
    private final javax.inject.Provider<IncentivesPublicApiService> incentivesPublicApiServiceProvider;

    public IncentivesPublicGatewayImpl_Factory(javax.inject.Provider<IncentivesPublicApiService> incentivesPublicApiServiceProvider2) {
        this.incentivesPublicApiServiceProvider = incentivesPublicApiServiceProvider2;
    }

    @Override // Factory
    public IncentivesPublicGatewayImpl get() {
        return newInstance(this.incentivesPublicApiServiceProvider.get());
    }

    public static IncentivesPublicGatewayImpl_Factory create(javax.inject.Provider<IncentivesPublicApiService> incentivesPublicApiServiceProvider2) {
        return new IncentivesPublicGatewayImpl_Factory(incentivesPublicApiServiceProvider2);
    }

    public static IncentivesPublicGatewayImpl newInstance(IncentivesPublicApiService incentivesPublicApiService) {
        return new IncentivesPublicGatewayImpl(incentivesPublicApiService);
    }
}
