/*
 * Builds a new LinkedBankAccountsPresenter on each create call from the caller's UI event handler
 * and the values held in LinkedBankAccountsDependencies, reading each provider once per call.
 */
package com.eldarix.savings.v2.implementation.accounts.ui;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;
import settings.ui.SettingsNavigationComponent;

/**
 * Builds {@link LinkedBankAccountsPresenter} instances from {@link LinkedBankAccountsDependencies}.
 */
public final class LinkedBankAccountsPresenterFactory implements LinkedBankAccountsPresenter.Factory {
  public final LinkedBankAccountsDependencies dependenciesProvider;

  public LinkedBankAccountsPresenterFactory(LinkedBankAccountsDependencies dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override public LinkedBankAccountsPresenter create(
      UiEventHandler<LinkedBankAccountsPresenter.UiEvent> uiEventHandler) {
    // The io scheduler comes before the main scheduler, and the event handler is third. The
    // oblaViaModule result is cast to SettingsNavigationComponent. The final argument is always
    // Boolean.FALSE, so no presenter built here receives true.
    return new LinkedBankAccountsPresenter(dependenciesProvider.ioScheduler.get(),
        dependenciesProvider.mainScheduler.get(), uiEventHandler,
        (SettingsNavigationComponent) dependenciesProvider.oblaViaModule.get(),
        dependenciesProvider.apiServiceProvider.get(),
        (CombinedAnalyticsTracker) dependenciesProvider.eventBusProvider.get(),
        dependenciesProvider.repositoryProvider.get(),
        dependenciesProvider.gatewayProvider.get(),
        dependenciesProvider.stateProvider.get(),
        dependenciesProvider.logProvider.get(),
        dependenciesProvider.analyticsProvider.get(),
        Boolean.FALSE
    );
  }
}
