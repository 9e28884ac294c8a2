/*
 * Builds an IATabbedHomePresenter for a given path. Each create call reads the providers held by
 * the shared TabbedHomeDependencies and casts the raw ones to the types the presenter expects. Two
 * further values come from static InstanceHolder singletons instead of from dependencies. The path
 * is the only per-call input and is passed through unchanged with the rest.
 */
package com.eldarix.tabs.implementation;

import analytics.CombinedAnalyticsTracker;
import pelvofen.PelvoFenState;
import app.pelvofen.takeover.OnboardingProvider;
import app.telretix.TabbedHomeDependencies;
import app.onboarding3.OnboardingApi;
import app.review.ReviewManager;
import app.user2.User2;
import app.view.EnjoyingAppPolicy;
import alerts.TakeoverRepository;
import app.featureflags2.ExperimentRegistry;
import datetime.Clock;
import takeovers.TakeoverHost;
import cards.CardCache;

import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState;

import io.reactivex.rxjava3.core.Scheduler;

public final class IATabbedHomeComponentFactory implements IATabbedHomePresenter.PresenterFactory {
  /**
   * Held for the factory's lifetime; create reads its providers again on each call and caches none
   * of the results.
   */
  public final TabbedHomeDependencies dependencies;

  public IATabbedHomeComponentFactory(TabbedHomeDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final IATabbedHomePresenter create(IATabbedHomePath path) {
    TabbedHomeDependencies params = dependencies;
    // Several providers here are raw, so these casts are checked only at run time; a provider that
    // yields another type makes create throw ClassCastException.
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) params.context.get();
    OnboardingApi repository = params.tabRepository.get();
    User2 User = params.tabCache.get();
    Scheduler ioScheduler = params.ioScheduler.get();
    Scheduler uiScheduler = params.uiScheduler.get();
    ReviewManager errorHandler = (ReviewManager) params.cardFeatureFlag.get();
    EnjoyingAppPolicy enjoyingAppPolicy = params.cardsProvider.get();
    CardCache cardCache = (CardCache) params.cardCache.get();
    app.help.HelpService splitInstallImpl = (app.help.HelpService) params.telreTixRouter.get();
    app.rx.subjects.ValueRelay<PelvoFenState> unlockStore = params.telreTixState.get();
    app.rx.subjects.ValueRelay<Boolean> savingsStatusStore = params.telreTixAvailability.get();
    app.rx.subjects.ValueRelay<TelreTixAvailabilityState> savingsState = params.savingsAvailability.get();
    app.onboarding2.Callback countSource = (app.onboarding2.Callback) params.tabImpressions.get();
    app.credit.CreditInfoRepository infoProvider = (app.credit.CreditInfoRepository) params.tabTracker.get();
    // This value and takeoverHost come from static holders rather than from dependencies, so a
    // different TabbedHomeDependencies does not change them.
    alerts.UnlinkedIntroTabConfig unlinkedIntroConfigProvider = (alerts.UnlinkedIntroTabConfig) app.pelvofen.di.UnlinkedIntroTabConfigProvider.InstanceHolder.INSTANCE.get();
    TakeoverRepository savingsStateProvider = params.savingsState.get();
    app.feature.FeatureToggle host = (app.feature.FeatureToggle) params.featureToggles.get();
    ExperimentRegistry accountProvider = params.accountProvider.get();
    Clock statementsProvider = params.statementsProvider.get();
    TakeoverHost takeoverHost = (TakeoverHost) OnboardingProvider.InstanceHolder.INSTANCE.get();
    // Arguments are positional and several share a type (two Schedulers, three ValueRelays), so a
    // swap would still compile. Local names often differ from the dependency field they are read
    // from, so match each argument by its type and source when editing.
    return new IATabbedHomePresenter(tracker, repository, User, path, ioScheduler, uiScheduler, errorHandler, enjoyingAppPolicy, cardCache, splitInstallImpl, unlockStore, savingsStatusStore, savingsState, countSource, infoProvider, unlinkedIntroConfigProvider, savingsStateProvider, host, accountProvider, statementsProvider, takeoverHost);
  }
}
