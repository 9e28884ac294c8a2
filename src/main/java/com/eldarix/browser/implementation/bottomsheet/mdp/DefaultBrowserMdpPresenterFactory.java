/*
 * Creates a BrowserMdpPresenter for one browser path and action logger. The caller supplies those
 * two. Every other constructor argument is read from the BrowserMdpDependencies providers at the
 * moment create is called, so each presenter gets whatever those providers return then, plus its
 * own new TabsPathFactory.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp;

import analytics.CombinedAnalyticsTracker;

import app.credit.CreditInfoRepository;

import loaders.ChangeObserverFactory;

import app.merchantdetails.ui.BrowserMdpDependencies;
import app.merchantdetails.ui.TrackingHolder;

import app.onboarding.state.PfResultHandler;

import app.shopping.actions2.ShoppingActionLogger;

import app.telretix.TabsPathFactory;

import app.analytics7.AnalyticsTracker;

import com.eldarix.browser.implementation.BrowserPath;

public final class DefaultBrowserMdpPresenterFactory implements BrowserMdpPresenter.Factory {

  public final BrowserMdpDependencies dependencies;

  /**
   * Holds the dependency bundle only; nothing is read from it until create.
   */
  public DefaultBrowserMdpPresenterFactory(BrowserMdpDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final BrowserMdpPresenter create(BrowserPath path, ShoppingActionLogger actionLogger) {
    // Positional: the io scheduler precedes the main scheduler here; each cast throws
    // ClassCastException if its provider yields a different type.
    return new BrowserMdpPresenter(
        dependencies.ioSchedulerProvider.get(),
        dependencies.mainSchedulerProvider.get(),
        path,
        actionLogger,
        dependencies.merchantGatewayProvider.get(),
        (ChangeObserverFactory) dependencies.changeObserverFactoryProvider.get(),
        (CreditInfoRepository) dependencies.creditInfoRepositoryProvider.get(),
        dependencies.devicePrintSourceProvider.get(),
        dependencies.authPublicGatewayProvider.get(),
        (TrackingHolder) dependencies.trackingHolderProvider.get(),
        (AnalyticsTracker) dependencies.analyticsTrackerProvider.get(),
        (PfResultHandler) dependencies.pfResultHandlerProvider.get(),
        (CombinedAnalyticsTracker) dependencies.combinedAnalyticsTrackerProvider.get(),
        dependencies.experimentRegistryProvider.get(),
        new TabsPathFactory());
  }
}
