/*
 * Factory for LoansPublicGatewayImpl. get() resolves the single LoansService provider and hands it
 * to newInstance, which calls the constructor, while create builds the factory from that provider.
 */
package com.eldarix.loans.implementation.network;

import com.eldarix.loans.network.LoansService;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class LoansPublicGatewayImpl_Factory implements Factory<LoansPublicGatewayImpl> {
    private final Provider<LoansService> loansServiceProvider;

    public LoansPublicGatewayImpl_Factory(Provider<LoansService> loansServiceProvider) {
        this.loansServiceProvider = loansServiceProvider;
    }

    public static LoansPublicGatewayImpl_Factory create(Provider<LoansService> loansServiceProvider) {
        return new LoansPublicGatewayImpl_Factory(loansServiceProvider);
    }

    public static LoansPublicGatewayImpl newInstance(LoansService loansService) {
        return new LoansPublicGatewayImpl(loansService);
    }

    @Override
    public LoansPublicGatewayImpl get() {
        // A new gateway is built on every call, and no result is cached.
        return newInstance(loansServiceProvider.get());
    }
}
