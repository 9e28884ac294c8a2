package com.eldarix.identity.shared.pages.compose;

import analytics.PayNowEnabledState;

import app.copy.compose.ArrayDispatcher;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

import app.verify.EmailLinkState;

public final class LinkPresenterFactory implements VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory {
    public final LinkDependencies dependencies;

    public LinkPresenterFactory(LinkDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * VerifyEmailLinkPresenter takes the handler first, then the data and the dispatcher.
     * tokenProvider and both schedulers are read on each call, so every presenter gets the
     * providers' current values.
     */
    @Override public final VerifyEmailLinkPresenter create(
        EmailLinkState data,
        ArrayDispatcher dispatcher,
        UiEventHandler<VerifyEmailLinkPresenter.VerifyEmailLinkEvent> handler) {
      return new VerifyEmailLinkPresenter(
          handler,
          data,
          dispatcher,
          (PfResultHandler) dependencies.networkModule.get(),
          (PayNowEnabledState) dependencies.appModule.get(),
          dependencies.tokenProvider.get(),
          dependencies.ioScheduler.get(),
          dependencies.mainScheduler.get());
    }
  }
