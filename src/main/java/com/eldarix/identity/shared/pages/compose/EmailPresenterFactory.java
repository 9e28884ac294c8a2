/*
 * Builds an UpdateEmailPresenter from page data and an event handler. It reads the analytics
 * tracker, result handler and both schedulers from EmailDependencies on each call.
 */
package com.eldarix.identity.shared.pages.compose;

import analytics.CombinedAnalyticsTracker;

import app.identity.UpdateEmailPageData;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

public final class EmailPresenterFactory implements UpdateEmailPresenter.UpdateEmailPresenterFactory {
    public final EmailDependencies dependencies;

    public EmailPresenterFactory(EmailDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override public final UpdateEmailPresenter create(
        UpdateEmailPageData data, UiEventHandler<UpdateEmailPresenter.UpdateEmailEvent> handler) {
      // UpdateEmailPresenter takes data and handler first; the appModule and networkModule casts
      // throw ClassCastException if a binding returns another type.
      return new UpdateEmailPresenter(
          data,
          handler,
          (CombinedAnalyticsTracker) dependencies.appModule.get(),
          (PfResultHandler) dependencies.networkModule.get(),
          dependencies.ioScheduler.get(),
          dependencies.mainScheduler.get());
    }
  }
