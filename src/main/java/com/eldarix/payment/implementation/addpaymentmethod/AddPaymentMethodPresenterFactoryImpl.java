/*
 * Builds AddPaymentMethodPresenter objects by combining the caller's data and event handler with
 * values pulled from AddPaymentMethodDependencies.
 */
package com.eldarix.payment.implementation.addpaymentmethod;

import analytics.CombinedAnalyticsTracker;

import app.payment.PaymentDependencies;

import app.user2.User2;

import com.eldarix.payment.base.network.PaymentBaseGateway;

import payment.AddPaymentMethodData;

import events.UiEventHandler;

import io.reactivex.rxjava3.core.Scheduler;

public final class AddPaymentMethodPresenterFactoryImpl implements
    AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory {
  public final AddPaymentMethodDependencies dependencies;

  public AddPaymentMethodPresenterFactoryImpl(AddPaymentMethodDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public AddPaymentMethodPresenter create(AddPaymentMethodData paymentMethodData, UiEventHandler<AddPaymentMethodPresenter.AddPaymentMethodEvent> paymentWorkflow) {
    AddPaymentMethodDependencies add = dependencies;
    // Each create call resolves all seven providers again, so every presenter gets its own new
    // PaymentBaseGateway from the gateway factory. The raw config and resources results are cast
    // to PaymentDependencies and CombinedAnalyticsTracker, and a wrong type throws
    // ClassCastException.
    return new AddPaymentMethodPresenter(paymentWorkflow, (User2) add.analyticsProvider.get(), paymentMethodData, (PaymentBaseGateway) add.gatewayFactory.get(), (PaymentDependencies) add.configProvider.get(), (CombinedAnalyticsTracker) add.resources.get(), add.localeProvider.get(), (Scheduler) add.ioSchedulerProvider.get(), (Scheduler) add.mainSchedulerProvider.get());
  }
}
