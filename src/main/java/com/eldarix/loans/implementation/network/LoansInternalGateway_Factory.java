/*
 * Supplies LoansInternalGateway instances for dependency injection. get() resolves the loans
 * service, response transformer and view initializer providers and passes them to newInstance,
 * which calls the constructor. create wraps three providers into a factory. newInstance lets a
 * caller build a gateway straight from values it already has, without providers.
 */
package com.eldarix.loans.implementation.network;

import com.eldarix.loans.network.LoansService;

import dagger.internal.Factory;

import dagger.internal.Provider;

import app.lazy.ViewInitializer;

import app.network.result.ResponseTransformer;

public final class LoansInternalGateway_Factory implements Factory<LoansInternalGateway> {
    private final Provider<LoansService> loansServiceProvider;
    private final Provider<ResponseTransformer> transformerProvider;
    private final Provider<ViewInitializer> cacheResourceInvalidatorProvider;

    public LoansInternalGateway_Factory(Provider<LoansService> loansServiceProvider, Provider<ResponseTransformer> transformerProvider, Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
        this.loansServiceProvider = loansServiceProvider;
        this.transformerProvider = transformerProvider;
        this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
    }

    public static LoansInternalGateway_Factory create(Provider<LoansService> loansServiceProvider, Provider<ResponseTransformer> transformerProvider, Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
        return new LoansInternalGateway_Factory(loansServiceProvider, transformerProvider, cacheResourceInvalidatorProvider);
    }

    public static LoansInternalGateway newInstance(LoansService loansService, ResponseTransformer responseTransformer, ViewInitializer viewInitializer) {
        return new LoansInternalGateway(loansService, responseTransformer, viewInitializer);
    }

    @Override
    public LoansInternalGateway get() {
        // Each get() call resolves all three providers again and builds a new gateway, because the
        // factory keeps no instance of its own.
        return newInstance(loansServiceProvider.get(), transformerProvider.get(), cacheResourceInvalidatorProvider.get());
    }
}
