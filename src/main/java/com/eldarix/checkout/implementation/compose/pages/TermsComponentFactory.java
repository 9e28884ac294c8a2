/*
 * Builds an AdaptiveTermsPresenter on each call. It combines the caller's coordinator data and
 * event handler with six values read at that moment from the held TermsDependencies.
 */
package com.eldarix.checkout.implementation.compose.pages;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;
import checkout.flow.AdaptiveTermsCoordinatorData;
import app.help.HelpService;
import app.onboarding.state.PfResultHandler;

public final class TermsComponentFactory implements AdaptiveTermsPresenter.Factory {
  public final TermsDependencies dependencies;

  public TermsComponentFactory(TermsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final AdaptiveTermsPresenter create(
      AdaptiveTermsCoordinatorData data,
      UiEventHandler<AdaptiveTermsPresenter.AdaptiveTermsEvent> eventHandler) {
    TermsDependencies component = dependencies;
    // Three values are cast, to CombinedAnalyticsTracker, PfResultHandler and HelpService, and
    // each cast throws ClassCastException if its source yields another type. The main scheduler is
    // passed before the io one.
    return new AdaptiveTermsPresenter(
        data,
        eventHandler,
        (CombinedAnalyticsTracker) component.analyticsOwner.get(),
        (PfResultHandler) component.pricingSource.get(),
        component.presenterProvider.get(),
        (HelpService) component.navigation.get(),
        component.mainScheduler.get(),
        component.ioScheduler.get());
  }
}
