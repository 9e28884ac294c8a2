package com.eldarix.browser.implementation.ca;

import analytics.CombinedAnalyticsTracker;

import app.browser.handlers.CanadaComponent;

/**
 * One BrowserCanadaPage2 per call. The path comes from the caller, and everything else comes from
 * CanadaComponent providers read at call time.
 */
public final class DefaultCanadaPresenterFactory implements BrowserCanadaPage2.Factory {

  public final CanadaComponent dependencies;

  public DefaultCanadaPresenterFactory(CanadaComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final BrowserCanadaPage2 create(BrowserCanadaPath path) {
    // The tracking gateway cast throws ClassCastException if that provider supplies another type.
    return new BrowserCanadaPage2(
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
