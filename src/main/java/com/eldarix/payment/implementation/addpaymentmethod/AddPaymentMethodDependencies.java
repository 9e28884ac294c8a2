package com.eldarix.payment.implementation.addpaymentmethod;

import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;

import paymentconfig.PaymentDependenciesProvider;

import app.user2.User2;

import Ou.b_2;

import xw.a_2;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Holds the providers that AddPaymentMethodPresenterFactoryImpl reads directly on each create
 * call. The two Scheduler providers share a type, so swapping ioSchedulerProvider and
 * mainSchedulerProvider would still compile.
 */
public final class AddPaymentMethodDependencies {
  public final a_2<User2> analyticsProvider;

  public final PaymentBaseGateway_Factory gatewayFactory;

  public final PaymentDependenciesProvider configProvider;

  public final b_2 resources;

  public final a_2<Locale> localeProvider;

  public final a_2<Scheduler> ioSchedulerProvider;

  public final a_2<Scheduler> mainSchedulerProvider;

  public AddPaymentMethodDependencies(a_2<User2> analyticsProvider,
      PaymentBaseGateway_Factory gatewayFactory, PaymentDependenciesProvider configProvider,
      b_2 resources, a_2<Locale> localeProvider,
      a_2<Scheduler> ioSchedulerProvider, a_2<Scheduler> mainSchedulerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.gatewayFactory = gatewayFactory;
    this.configProvider = configProvider;
    this.resources = resources;
    this.localeProvider = localeProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }
}
