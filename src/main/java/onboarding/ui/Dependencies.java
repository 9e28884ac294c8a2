/*
 * Groups schedulers, factories and providers into one object with final fields set once by the
 * constructor, and has no behaviour of its own.
 */
package onboarding.ui;

import io.reactivex.rxjava3.core.Scheduler;

import alerts.HelpCenterSource;
import app.cardpin.envelope.EnvelopeStatusFactory;
import dagger.internal.Provider;
import app.envelope.EnvelopePathProviderFactory;
import app.envelope.GeolocationProviderFactory;
import app.faq.ui.ContextualFaqPageProvider;

public final class Dependencies {
  public final javax.inject.Provider<Scheduler> ioScheduler;

  public final javax.inject.Provider<Scheduler> mainScheduler;
  public final ContextualFaqPageProvider repository;
  public final EnvelopeStatusFactory api;
  public final GeolocationProviderFactory tracker;
  public final EnvelopePathProviderFactory cacheStore;

  public final javax.inject.Provider<HelpCenterSource> sessionProvider;
  /**
   * Typed as dagger.internal.Provider, unlike the javax.inject providers held by the other
   * provider fields.
   */
  public final Provider navigator;

  /**
   * The scheduler and session parameters are raw javax.inject.Provider types, so their assignment
   * to the typed fields is unchecked, and no argument is checked for null.
   */
  public Dependencies(javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler, ContextualFaqPageProvider repository, final EnvelopeStatusFactory api, final GeolocationProviderFactory tracker, final EnvelopePathProviderFactory cacheStore, final javax.inject.Provider sessionProvider, Provider navigator) {
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.repository = repository;
    this.api = api;
    this.tracker = tracker;
    this.cacheStore = cacheStore;
    this.sessionProvider = sessionProvider;
    this.navigator = navigator;
  }
}
