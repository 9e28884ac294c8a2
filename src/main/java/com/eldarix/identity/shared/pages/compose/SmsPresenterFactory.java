package com.eldarix.identity.shared.pages.compose;

import analytics.CombinedAnalyticsTracker;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

import app.verify.Ssn4State;

public final class SmsPresenterFactory implements SSN4Presenter.Factory {
    public final ComposeDependencies dependencies;

    public SmsPresenterFactory(ComposeDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * SSN4Presenter takes the data, then the handler. The casts on the networkModule and appModule
     * results throw ClassCastException at creation if those bindings return other types.
     */
    @Override public final SSN4Presenter create(
        Ssn4State data, UiEventHandler<SSN4Presenter.PageEvent> handler) {
      return new SSN4Presenter(
          data,
          handler,
          (PfResultHandler) dependencies.networkModule.get(),
          (CombinedAnalyticsTracker) dependencies.appModule.get(),
          dependencies.ioScheduler.get(),
          dependencies.mainScheduler.get());
    }
  }
