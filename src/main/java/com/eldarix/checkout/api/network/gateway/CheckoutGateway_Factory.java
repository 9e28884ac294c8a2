/*
 * Dagger factory for CheckoutGateway. get resolves all five providers and passes their values to
 * newInstance. create builds a factory from the providers, and newInstance builds a gateway
 * directly when the dependencies are already in hand.
 */
package com.eldarix.checkout.api.network.gateway;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Factory;

import app.network.result.ResponseTransformer;

import com.eldarix.checkout.api.network.service.CheckoutPfApiService;

import app.user2.User2;

import javax.inject.Provider;

import app.lazy.ViewInitializer;

public final class CheckoutGateway_Factory implements Factory<CheckoutGateway> {
    private final Provider<CheckoutPfApiService> checkoutPfApiServiceProvider;
    private final Provider<ViewInitializer> cacheResourceInvalidatorProvider;
    private final Provider<ResponseTransformer> transformerProvider;
    private final Provider<User2> userProvider;
    private final Provider<CombinedAnalyticsTracker> trackingGatewayProvider;

    public CheckoutGateway_Factory(Provider<CheckoutPfApiService> checkoutPfApiServiceProvider, Provider<ViewInitializer> cacheResourceInvalidatorProvider, Provider<ResponseTransformer> transformerProvider, Provider<User2> userProvider, Provider<CombinedAnalyticsTracker> trackingGatewayProvider) {
        this.checkoutPfApiServiceProvider = checkoutPfApiServiceProvider;
        this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
        this.transformerProvider = transformerProvider;
        this.userProvider = userProvider;
        this.trackingGatewayProvider = trackingGatewayProvider;
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static CheckoutGateway_Factory create(Provider<CheckoutPfApiService> checkoutPfApiServiceProvider, Provider<ViewInitializer> cacheResourceInvalidatorProvider, Provider<ResponseTransformer> transformerProvider, Provider<User2> userProvider, Provider<CombinedAnalyticsTracker> trackingGatewayProvider) {
        return new CheckoutGateway_Factory(checkoutPfApiServiceProvider, cacheResourceInvalidatorProvider, transformerProvider, userProvider, trackingGatewayProvider);
    }

    /**
     * Arguments must follow CheckoutGateway's constructor order: service, cache invalidator,
     * transformer, user, tracker.
     */
    public static CheckoutGateway newInstance(CheckoutPfApiService checkoutPfApiService, ViewInitializer cacheResourceInvalidator, ResponseTransformer transformer, User2 user, CombinedAnalyticsTracker trackingGateway) {
        return new CheckoutGateway(checkoutPfApiService, cacheResourceInvalidator, transformer, user, trackingGateway);
    }

    @Override
    public CheckoutGateway get() {
        // Each call resolves every provider again and returns a new CheckoutGateway, because this
        // class caches nothing.
        return newInstance(checkoutPfApiServiceProvider.get(), cacheResourceInvalidatorProvider.get(), transformerProvider.get(), userProvider.get(), trackingGatewayProvider.get());
    }
}
