/*
 * Holds the seven providers that AddPaymentMethodPresenterFactoryImpl resolves each time it builds
 * a presenter. The class does no work itself and only keeps references set once in the
 * constructor.
 */
package com.eldarix.payment.implementation.addpaymentmethod;

import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;


import app.user2.User2;


import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class AddPaymentMethodDependencies {
  public final Provider<User2> analyticsProvider;

  /**
   * This is a PaymentBaseGateway_Factory, not a plain Provider, so each get() through it
   * constructs a new gateway.
   */
  public final PaymentBaseGateway_Factory gatewayFactory;

  /**
   * Raw provider whose result the presenter factory casts to PaymentDependencies, just as the
   * result of resources below is cast to CombinedAnalyticsTracker.
   */
  public final dagger.internal.Provider configProvider;

  public final dagger.internal.Provider resources;

  public final Provider<Locale> localeProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> mainSchedulerProvider;

  public AddPaymentMethodDependencies(Provider<User2> analyticsProvider,
      PaymentBaseGateway_Factory gatewayFactory, dagger.internal.Provider configProvider,
      dagger.internal.Provider resources, Provider<Locale> localeProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gatewayFactory = gatewayFactory;
    this.configProvider = configProvider;
    this.resources = resources;
    this.localeProvider = localeProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }
}
