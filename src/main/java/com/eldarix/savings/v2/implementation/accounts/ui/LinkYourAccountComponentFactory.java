package com.eldarix.savings.v2.implementation.accounts.ui;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;

/**
 * Builds {@link LinkYourAccountPresenter} instances from {@link LinkYourAccountDependencies}.
 */
public final class LinkYourAccountComponentFactory implements LinkYourAccountPresenter.Factory {
  public final LinkYourAccountDependencies dependenciesProvider;

  public LinkYourAccountComponentFactory(LinkYourAccountDependencies dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Returns a new presenter per call with freshly read providers. The event bus provider's value
   * is cast to CombinedAnalyticsTracker, and the io scheduler precedes the main scheduler.
   */
  @Override public LinkYourAccountPresenter create(
      UiEventHandler<LinkYourAccountPresenter.UiEvent> uiEventHandler) {
    return new LinkYourAccountPresenter(
        uiEventHandler,
        dependenciesProvider.ioSchedulerProvider.get(),
        dependenciesProvider.mainSchedulerProvider.get(),
        dependenciesProvider.gatewayProvider.get(),
        dependenciesProvider.repositoryProvider.get(),
        (CombinedAnalyticsTracker) dependenciesProvider.eventBusProvider.get()
    );
  }
}
