/*
 * Builds an ExposureLimitDeclinationPresenter on demand. It pairs the coordinator passed in by the
 * caller with six values read from the held CheckoutModule, two of which are schedulers.
 */
package com.eldarix.checkout.implementation;

import analytics.CombinedAnalyticsTracker;
import checkout.flow.CheckoutModule;
import checkout.flow.CheckoutPfPresenter;
import app.help.HelpService;
import app.onboarding.state.PfResultHandler;
import app.web.nav.WebPathProvider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Creates {@link ExposureLimitDeclinationPresenter} instances from the checkout dependencies.
 */
public final class CheckoutComponentFactory
    implements ExposureLimitDeclinationPresenter.PresenterFactory {

  public final CheckoutModule dependencies;

  public CheckoutComponentFactory(CheckoutModule dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final ExposureLimitDeclinationPresenter create(CheckoutPfPresenter coordinator) {
    CheckoutModule component = dependencies;

    // The get() calls run on every create call, not in the constructor, so each presenter gets
    // what the providers return at that moment. The fields read go by their types: summaries gives
    // the WebPathProvider, while cardStore, api and sync give the cast values.
    WebPathProvider webPathProvider = component.summaries.get();
    // These casts throw ClassCastException if a provider returns an object of another type, before
    // any presenter is built.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) component.cardStore.get();
    HelpService helpService = (HelpService) component.api.get();
    PfResultHandler pfResultHandler = (PfResultHandler) component.sync.get();

    Scheduler ioScheduler = component.ioScheduler.get();
    Scheduler mainScheduler = component.mainScheduler.get();

    return new ExposureLimitDeclinationPresenter(
        webPathProvider,
        coordinator,
        analyticsTracker,
        helpService,
        pfResultHandler,
        ioScheduler,
        mainScheduler);
  }
}
