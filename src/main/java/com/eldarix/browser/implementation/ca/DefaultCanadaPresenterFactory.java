package com.eldarix.browser.implementation.ca;

import analytics.CombinedAnalyticsTracker;

import app.browser.handlers.CanadaComponent;

/**
 * One BrowserCanadaPresenter per call. The path comes from the caller, and everything else comes from
 * CanadaComponent providers read at call time.
 */
public final class DefaultCanadaPresenterFactory implements BrowserCanadaPresenter.Factory {

  public final CanadaComponent dependencies;

  public DefaultCanadaPresenterFactory(CanadaComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final BrowserCanadaPresenter create(BrowserCanadaPath path) {
    // The tracking gateway cast throws ClassCastException if that provider supplies another type.
    return new BrowserCanadaPresenter(
        dependencies.schedulersProvider.get(),
        dependencies.deviceIdentityManagerProvider.get(),
        dependencies.authGatewayProvider.get(),
        path,
        (CombinedAnalyticsTracker) dependencies.trackingGatewayProvider.get(),
        dependencies.webViewDelegateProvider.get(),
        dependencies.userProvider.get(),
        dependencies.caVcnApiServiceProvider.get(),
        dependencies.performanceTrackerProvider.get());
  }
}
