package com.eldarix.payment.implementation.addpaymentmethod;

import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;

import paymentconfig.PaymentDependenciesProvider;

import app.user2.User2;

import dagger.internal.Provider;


import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Holds the providers that AddPaymentMethodPresenterFactoryImpl reads directly on each create
 * call. The two Scheduler providers share a type, so swapping ioSchedulerProvider and
 * mainSchedulerProvider would still compile.
 */
public final class AddPaymentMethodDependencies {
  public final javax.inject.Provider<User2> analyticsProvider;

  public final PaymentBaseGateway_Factory gatewayFactory;

  public final PaymentDependenciesProvider configProvider;

  public final Provider resources;

  public final javax.inject.Provider<Locale> localeProvider;

  public final javax.inject.Provider<Scheduler> ioSchedulerProvider;

  public final javax.inject.Provider<Scheduler> mainSchedulerProvider;

  public AddPaymentMethodDependencies(javax.inject.Provider<User2> analyticsProvider,
      PaymentBaseGateway_Factory gatewayFactory, PaymentDependenciesProvider configProvider,
      Provider resources, javax.inject.Provider<Locale> localeProvider,
      javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<Scheduler> mainSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gatewayFactory = gatewayFactory;
    this.configProvider = configProvider;
    this.resources = resources;
    this.localeProvider = localeProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }
}
