package com.eldarix.identity.shared.pages.compose;

import analytics.PayNowEnabledState;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

import app.verify.KbaState;

public final class KbaPresenterFactory implements ExposureLimitPresenter.HowThisWorksPresenterProvider {
  public final PresenterDependencies dependencies;

  public KbaPresenterFactory(PresenterDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * ExposureLimitPresenter takes the handler before the data, unlike the other presenters here.
   * The schedulers are fetched per call, so each presenter gets the current value.
   */
  @Override
  public final ExposureLimitPresenter create(KbaState data, UiEventHandler<ExposureLimitPresenter.PresenterFactory> handler) {
    return new ExposureLimitPresenter(
        handler,
        data,
        (PfResultHandler) dependencies.networkModule.get(),
        (PayNowEnabledState) dependencies.appModule.get(),
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get());
  }
}
