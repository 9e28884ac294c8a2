/*
 * Dagger-style factory for CheckoutInternalGatewayImpl. create wraps a service provider,
 * newInstance builds a gateway from a ready service, and get combines the two by resolving the
 * provider and then delegating to newInstance.
 */
package com.eldarix.checkout.network.gateway;

import dagger.internal.Factory;

import com.eldarix.checkout.network.service.CheckoutInternalApiService;

import javax.inject.Provider;

public final class CheckoutInternalGatewayImpl_Factory implements Factory<CheckoutInternalGatewayImpl> {
    private final Provider<CheckoutInternalApiService> checkoutInternalApiServiceProvider;

    public CheckoutInternalGatewayImpl_Factory(Provider<CheckoutInternalApiService> provider2) {
        this.checkoutInternalApiServiceProvider = provider2;
    }

    public static CheckoutInternalGatewayImpl_Factory create(Provider<CheckoutInternalApiService> provider2) {
        return new CheckoutInternalGatewayImpl_Factory(provider2);
    }

    public static CheckoutInternalGatewayImpl newInstance(CheckoutInternalApiService checkoutInternalApiService) {
        return new CheckoutInternalGatewayImpl(checkoutInternalApiService);
    }

    @Override
    public CheckoutInternalGatewayImpl get() {
        // Nothing is cached, so each get call resolves the service provider again and returns a
        // new gateway.
        return newInstance(this.checkoutInternalApiServiceProvider.get());
    }
}
