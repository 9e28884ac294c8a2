/*
 * Builds a VerifySmsLinkPresenter from the link data and page options it is given. It reads the
 * result handler, the analytics tracker and both schedulers from the shared SchedulerModule on
 * each create call.
 */
package com.eldarix.identity.shared.pages;

import analytics.CombinedAnalyticsTracker;

import paths.PageOptions;

import app.identity.listeners.SchedulerModule;

import app.onboarding.state.PfResultHandler;

import app.verify.VerifySmsLinkData;

public final class SmsPageFactory implements VerifySmsLinkPresenter.VerifySmsLinkPresenterFactory {
  public final SchedulerModule dependenciesProvider;

  public SmsPageFactory(SchedulerModule dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public final VerifySmsLinkPresenter create(VerifySmsLinkData data, PageOptions dependencies) {
    // stateFactory and contextProvider results are cast, so a binding of another type throws
    // ClassCastException here, not at compile time.
    return new VerifySmsLinkPresenter((PfResultHandler) dependenciesProvider.stateFactory.get(),
        (CombinedAnalyticsTracker) dependenciesProvider.contextProvider.get(), data, dependencies, dependenciesProvider.ioScheduler.get(),
        dependenciesProvider.mainScheduler.get());
  }
}
