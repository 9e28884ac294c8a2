package com.eldarix.payment.prefs.implementation.compose.pages;

import analytics.CombinedAnalyticsTracker;

import app.resources.paymentmethods.SelectPaymentMethodData;

import events.UiEventHandler;

public final class SelectPaymentMethodPageProvider implements PaymentMethodPresenter.PresenterFactory {

  public final SelectPaymentMethodPageDependencies dependencies;

  public SelectPaymentMethodPageProvider(SelectPaymentMethodPageDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Each call builds a new presenter and reads every dependency from its provider at that point.
   * The navigator value must be a CombinedAnalyticsTracker or the cast throws ClassCastException.
   */
  @Override
  public PaymentMethodPresenter create(
      SelectPaymentMethodData data, UiEventHandler<PaymentMethodPresenter.PresenterEvent> eventHandler) {
    return new PaymentMethodPresenter(
        data,
        eventHandler,
        dependencies.interactorProvider.get(),
        (CombinedAnalyticsTracker) dependencies.navigatorProvider.get(),
        dependencies.resourceProvider.get(),
        dependencies.fetcherProvider.get(),
        dependencies.ioSchedulerProvider.get(),
        dependencies.mainSchedulerProvider.get());
  }
}
