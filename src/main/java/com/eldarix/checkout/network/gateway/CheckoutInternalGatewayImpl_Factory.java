package com.eldarix.checkout.network.gateway;

import Ou.d_2;

import com.eldarix.checkout.network.service.CheckoutInternalApiService;

import xw.a_2;

/**
 * Supplies CheckoutInternalGatewayImpl instances, and each get() call builds a new gateway.
 */
public final class CheckoutInternalGatewayImpl_Factory implements d_2<CheckoutInternalGatewayImpl> {
    private final a_2<CheckoutInternalApiService> checkoutInternalApiServiceProvider;

    public CheckoutInternalGatewayImpl_Factory(a_2<CheckoutInternalApiService> provider2) {
        this.checkoutInternalApiServiceProvider = provider2;
    }

    /**
     * The static create and newInstance methods let callers build either the factory or a gateway
     * without first holding an instance.
     */
    public static CheckoutInternalGatewayImpl_Factory create(a_2<CheckoutInternalApiService> provider2) {
        return new CheckoutInternalGatewayImpl_Factory(provider2);
    }

    public static CheckoutInternalGatewayImpl newInstance(CheckoutInternalApiService checkoutInternalApiService) {
        return new CheckoutInternalGatewayImpl(checkoutInternalApiService);
    }

    @Override
    public CheckoutInternalGatewayImpl get() {
        // The API service is resolved on every get() call, not captured when the factory is
        // constructed.
        return newInstance(this.checkoutInternalApiServiceProvider.get());
    }
}
