package com.eldarix.identity.shared.pages.compose;

import analytics.PayNowEnabledState;

import app.onboarding.state.PfResultHandler;

import events.UiEventHandler;

import app.verify.Ssn4State;

public final class SmsPresenterFactory implements Ssn4Presenter.LimitsDetailsPresenterProvider {
    public final ComposeDependencies dependencies;

    public SmsPresenterFactory(ComposeDependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * Ssn4Presenter takes the data, then the handler. The casts on the networkModule and appModule
     * results throw ClassCastException at creation if those bindings return other types.
     */
    @Override public final Ssn4Presenter create(
        Ssn4State data, UiEventHandler<Ssn4Presenter.Ssn4Event> handler) {
      return new Ssn4Presenter(
          data,
          handler,
          (PfResultHandler) dependencies.networkModule.get(),
          (PayNowEnabledState) dependencies.appModule.get(),
          dependencies.ioScheduler.get(),
          dependencies.mainScheduler.get());
    }
  }
