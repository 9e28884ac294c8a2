package com.eldarix.identity.shared.pages.compose;

import analytics.CombinedAnalyticsTracker;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

import app.verify.KbaState;

public final class KbaPresenterFactory implements KbaPresenter.Factory {
  public final PresenterDependencies dependencies;

  public KbaPresenterFactory(PresenterDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * KbaPresenter takes the handler before the data, unlike the other presenters here.
   * The schedulers are fetched per call, so each presenter gets the current value.
   */
  @Override
  public final KbaPresenter create(KbaState data, UiEventHandler<KbaPresenter.Event> handler) {
    return new KbaPresenter(
        handler,
        data,
        (PfResultHandler) dependencies.networkModule.get(),
        (CombinedAnalyticsTracker) dependencies.appModule.get(),
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get());
  }
}
