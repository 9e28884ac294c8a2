package com.eldarix.card.implementation.compose.pages;

import analytics.CombinedAnalyticsTracker;

import card.MerchantDeeplinkData;

import app.checkout.loan.ModuleDependencies;

import app.browser.UrlPredicate;

/**
 * Builds one MerchantDeeplinkRedirectPresenter per deeplink. The multi-provider supplies the
 * UrlPredicate and the dependency provider the tracker.
 */
public final class DefaultMerchantDeeplinkPresenterFactory implements
    MerchantDeeplinkRedirectPresenter.MerchantDeeplinkRedirectPresenterFactory {

  public final ModuleDependencies dependencies;

  public DefaultMerchantDeeplinkPresenterFactory(ModuleDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final MerchantDeeplinkRedirectPresenter create(MerchantDeeplinkData merchantDeeplinkData) {
    // Each cast throws ClassCastException if its provider yields another type. The redirect is
    // handled on the main scheduler after a delay timed on io.
    return new MerchantDeeplinkRedirectPresenter(
        merchantDeeplinkData,
        (UrlPredicate) dependencies.multiProvider.get(),
        (CombinedAnalyticsTracker) dependencies.dependencyProvider.get(),
        dependencies.schedulerProvider.get(),
        dependencies.secondSchedulerProvider.get());
  }
}
