package com.eldarix.incentives.network.gateway;

import Ou.d_2;

import com.eldarix.incentives.network.service.IncentivesPublicApiService;

/**
 * Builds the gateway from a provider of the public API service. Nothing is cached here, so each
 * get() asks the provider again and returns a new gateway.
 */
public final class IncentivesPublicGatewayImpl_Factory implements d_2<IncentivesPublicGatewayImpl> {
    private final xw.a_2<IncentivesPublicApiService> incentivesPublicApiServiceProvider;

    public IncentivesPublicGatewayImpl_Factory(xw.a_2<IncentivesPublicApiService> incentivesPublicApiServiceProvider2) {
        this.incentivesPublicApiServiceProvider = incentivesPublicApiServiceProvider2;
    }

    @Override // Ou.d_2
    public IncentivesPublicGatewayImpl get() {
        return newInstance(this.incentivesPublicApiServiceProvider.get());
    }

    public static IncentivesPublicGatewayImpl_Factory create(xw.a_2<IncentivesPublicApiService> incentivesPublicApiServiceProvider2) {
        return new IncentivesPublicGatewayImpl_Factory(incentivesPublicApiServiceProvider2);
    }

    /**
     * Static, so a gateway can be built from a service instance without going through a provider.
     */
    public static IncentivesPublicGatewayImpl newInstance(IncentivesPublicApiService incentivesPublicApiService) {
        return new IncentivesPublicGatewayImpl(incentivesPublicApiService);
    }
}
