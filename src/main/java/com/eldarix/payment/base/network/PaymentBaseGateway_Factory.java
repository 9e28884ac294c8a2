/*
 * Builds PaymentBaseGateway objects for a Dagger graph. create wraps two providers in a factory.
 * Each get() pulls one value from each provider and hands them to newInstance, which calls the
 * gateway constructor directly, so every get() call constructs a new gateway.
 */
package com.eldarix.payment.base.network;

import dagger.internal.Factory;

import app.lazy.ViewInitializer;

import javax.inject.Provider;

public final class PaymentBaseGateway_Factory implements Factory<PaymentBaseGateway> {
  private final Provider<PaymentBaseApiService> paymentBaseApiServiceProvider;

  private final Provider<ViewInitializer> cacheResourceInvalidatorProvider;

  public PaymentBaseGateway_Factory(Provider<PaymentBaseApiService> paymentBaseApiServiceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    this.paymentBaseApiServiceProvider = paymentBaseApiServiceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
  }

  public static PaymentBaseGateway_Factory create(
      Provider<PaymentBaseApiService> paymentBaseApiServiceProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    return new PaymentBaseGateway_Factory(paymentBaseApiServiceProvider, cacheResourceInvalidatorProvider);
  }

  public static PaymentBaseGateway newInstance(PaymentBaseApiService paymentBaseApiService,
      ViewInitializer cacheResourceInvalidator) {
    return new PaymentBaseGateway(paymentBaseApiService, cacheResourceInvalidator);
  }

  @Override
  public PaymentBaseGateway get() {
    // Providers are read in constructor-argument order, API service first, and whatever each
    // provider returns on this call is what the new gateway receives.
    return newInstance(paymentBaseApiServiceProvider.get(), cacheResourceInvalidatorProvider.get());
  }
}
