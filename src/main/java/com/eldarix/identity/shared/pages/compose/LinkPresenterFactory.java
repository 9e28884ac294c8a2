package com.eldarix.identity.shared.pages.compose;

import analytics.CombinedAnalyticsTracker;

import paths.PageOptions;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

import app.verify.EmailLinkState;

public final class LinkPresenterFactory implements VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory {
    public final LinkDependencies dependencies;

    public LinkPresenterFactory(LinkDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * VerifyEmailLinkPresenter takes the handler first, then the data and the path.
     * tokenProvider and both schedulers are read on each call, so every presenter gets the
     * providers' current values.
     */
    @Override public final VerifyEmailLinkPresenter create(
        EmailLinkState data,
        PageOptions path,
        UiEventHandler<VerifyEmailLinkPresenter.VerifyEmailLinkEvent> handler) {
      return new VerifyEmailLinkPresenter(
          handler,
          data,
          path,
          (PfResultHandler) dependencies.networkModule.get(),
          (CombinedAnalyticsTracker) dependencies.appModule.get(),
          dependencies.tokenProvider.get(),
          dependencies.ioScheduler.get(),
          dependencies.mainScheduler.get());
    }
  }
