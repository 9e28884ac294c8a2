package com.eldarix.incentives.network.gateway;

import Ou.d_2;

import com.eldarix.incentives.network.service.IncentivesInternalApiService;

/**
 * Builds the gateway from a provider of the internal API service. Nothing is cached here, so each
 * get() asks the provider again and returns a new gateway.
 */
public final class IncentivesInternalGatewayImpl_Factory implements d_2<IncentivesInternalGatewayImpl> {
    private final xw.a_2<IncentivesInternalApiService> incentivesInternalApiServiceProvider;

    public IncentivesInternalGatewayImpl_Factory(xw.a_2<IncentivesInternalApiService> incentivesInternalApiServiceProvider2) {
        this.incentivesInternalApiServiceProvider = incentivesInternalApiServiceProvider2;
    }

    @Override // Ou.d_2
    public IncentivesInternalGatewayImpl get() {
        return newInstance(this.incentivesInternalApiServiceProvider.get());
    }

    public static IncentivesInternalGatewayImpl_Factory create(xw.a_2<IncentivesInternalApiService> incentivesInternalApiServiceProvider2) {
        return new IncentivesInternalGatewayImpl_Factory(incentivesInternalApiServiceProvider2);
    }

    /**
     * Static, so a gateway can be built from a service instance without going through a provider.
     */
    public static IncentivesInternalGatewayImpl newInstance(IncentivesInternalApiService incentivesInternalApiService) {
        return new IncentivesInternalGatewayImpl(incentivesInternalApiService);
    }
}
