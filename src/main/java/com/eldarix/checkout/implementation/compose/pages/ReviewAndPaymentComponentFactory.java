/*
 * Builds a ReviewAndPaymentPresenter on each call. It combines the caller's page data and event
 * handler with twelve values read at that moment from the held ReviewAndPaymentDependencies and a
 * new ToggleState.
 */
package com.eldarix.checkout.implementation.compose.pages;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;
import checkout.flow.PaymentPageData;
import app.help.HelpService;
import app.onboarding.state.PfResultHandler;
import app.onboarding.state.ToggleState;

/**
 * Implementation of ReviewAndPaymentPresenterFactory, which shares the dependencies from the
 * constructor argument, used to create the ReviewAndPaymentPresenter object.
 */
public final class ReviewAndPaymentComponentFactory
    implements ReviewAndPaymentPresenter.Factory {
  public final ReviewAndPaymentDependencies dependencies;

  public ReviewAndPaymentComponentFactory(ReviewAndPaymentDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * The get() calls run per create call, so every presenter receives the providers' current
   * results rather than values fixed at construction.
   */
  @Override
  public final ReviewAndPaymentPresenter create(
      PaymentPageData pageData,
      UiEventHandler<ReviewAndPaymentPresenter.ReviewAndPaymentEvent> eventHandler) {
    ReviewAndPaymentDependencies component = dependencies;
    // eventHandler is passed before pageData, the reverse of create's own parameters. The main
    // scheduler goes before the io one here, while LoanAmountComponentFactory passes io first. The
    // pricingSource, analyticsOwner and navigation values are cast and throw ClassCastException on
    // a type mismatch, and every presenter gets its own new ToggleState.
    return new ReviewAndPaymentPresenter(
        eventHandler,
        pageData,
        component.hkProvider.get(),
        (PfResultHandler) component.pricingSource.get(),
        new ToggleState(),
        (CombinedAnalyticsTracker) component.analyticsOwner.get(),
        component.presenterProvider.get(),
        component.dataProvider.get(),
        component.imageProvider.get(),
        component.s6Provider.get(),
        component.hfProvider.get(),
        component.mainScheduler.get(),
        component.ioScheduler.get(),
        (HelpService) component.navigation.get(),
        component.fbProvider.get());
  }
}
