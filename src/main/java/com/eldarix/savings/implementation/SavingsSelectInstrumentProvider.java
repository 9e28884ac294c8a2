package com.eldarix.savings.implementation;

import analytics.CombinedAnalyticsTracker;

import app.help.HelpService;
import app.savings.instruments.FenreRelHandler;
import app.savings.SavingsDependencies;

public final class SavingsSelectInstrumentProvider implements SavingsSelectInstrumentPresenter.Factory {

  public final SavingsDependencies dependencies;

  public SavingsSelectInstrumentProvider(SavingsDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Builds a new presenter for each path. The boolean argument is always false for presenters made
   * here. The store, localeProvider and faqPageProvider values are cast, so a provider bound to
   * another type throws ClassCastException.
   */
  @Override
  public SavingsSelectInstrumentPresenter create(SavingsSelectInstrumentPath path) {
    return new SavingsSelectInstrumentPresenter(
        (CombinedAnalyticsTracker) dependencies.store.get(),
        dependencies.activityResultRelay.get(),
        dependencies.gateway.get(),
        dependencies.eligibleInstrumentsSource.get(),
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get(),
        false,
        (FenreRelHandler) dependencies.localeProvider.get(),
        dependencies.userProvider.get(),
        path,
        (HelpService) dependencies.faqPageProvider.get(),
        dependencies.savingsLoader.get());
  }
}
