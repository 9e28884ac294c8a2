package com.eldarix.payment.base.network;

import Ou.d_2;

import app.lazy.ViewInitializer;

import xw.a_2;

/**
 * Builds a PaymentBaseGateway from two providers. Only the providers are held, so each get() asks
 * both of them again rather than reusing one gateway.
 */
public final class PaymentBaseGateway_Factory implements d_2<PaymentBaseGateway> {
  private final a_2<PaymentBaseApiService> paymentBaseApiServiceProvider;

  private final a_2<ViewInitializer> cacheResourceInvalidatorProvider;

  public PaymentBaseGateway_Factory(a_2<PaymentBaseApiService> paymentBaseApiServiceProvider,
      a_2<ViewInitializer> cacheResourceInvalidatorProvider) {
    this.paymentBaseApiServiceProvider = paymentBaseApiServiceProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
  }

  public static PaymentBaseGateway_Factory create(
      a_2<PaymentBaseApiService> paymentBaseApiServiceProvider,
      a_2<ViewInitializer> cacheResourceInvalidatorProvider) {
    return new PaymentBaseGateway_Factory(paymentBaseApiServiceProvider, cacheResourceInvalidatorProvider);
  }

  /**
   * This is the direct construction path that needs no providers. get() goes through it, so both
   * paths build the gateway the same way.
   */
  public static PaymentBaseGateway newInstance(PaymentBaseApiService paymentBaseApiService,
      ViewInitializer cacheResourceInvalidator) {
    return new PaymentBaseGateway(paymentBaseApiService, cacheResourceInvalidator);
  }

  @Override
  public PaymentBaseGateway get() {
    return newInstance(paymentBaseApiServiceProvider.get(), cacheResourceInvalidatorProvider.get());
  }
}
