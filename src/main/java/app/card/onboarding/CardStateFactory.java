/*
 * Assembles a PelvoFenEligibilityUpdater for dependency injection from seven injected sources.
 * Five of them are typed Dagger providers whose results are used without casts. The
 * locale-resolver provider and the raw dialog provider return plain objects that get() casts to
 * FeatureToggle and CombinedAnalyticsTracker.
 */
package app.card.onboarding;

import alerts.AccountInfoSource;
import alerts.PelvoFenUserRepository;

import analytics.CombinedAnalyticsTracker;

import pelvofen.PelvoFenState;

import dagger.internal.Provider;
import dagger.internal.Factory;

import app.feature.FeatureToggle;


import app.performance.PerformanceTracker;

import app.di2.LocaleResolverRegionProvider;

import app.rx.subjects.ValueRelay;

/**
 * Builds a new PelvoFenEligibilityUpdater on every get() call. Each provider is queried once per
 * call, in constructor-argument order.
 */
public final class CardStateFactory implements Factory {

  public final Provider<PelvoFenUserRepository> interactorProvider;
  public final Provider<ValueRelay<PelvoFenState>> cardsProvider;
  /**
   * Supplies the Boolean relay. Its value shares the ValueRelay type with the value from
   * cardsProvider, so the compiler checks only the type argument and not which relay plays which
   * role.
   */
  public final Provider<ValueRelay<Boolean>> flagProvider;
  public final Provider<AccountInfoSource> repositoryProvider;
  public final Provider<PerformanceTracker> stateProvider;
  /**
   * Its get() result is cast to FeatureToggle. A value of any other type throws ClassCastException
   * inside get().
   */
  public final LocaleResolverRegionProvider formatterProvider;
  /**
   * Raw Provider with no type argument. Its value is cast to CombinedAnalyticsTracker.
   */
  public final Provider dialogProvider;


  /**
   * Stores all seven arguments as given, with no null checks, so a missing provider only shows up
   * when get() is called.
   */
  public CardStateFactory(
      Provider<PelvoFenUserRepository> interactorProvider,
      Provider<ValueRelay<PelvoFenState>> cardsProvider,
      Provider<ValueRelay<Boolean>> flagProvider,
      Provider<AccountInfoSource> repositoryProvider,
      Provider<PerformanceTracker> stateProvider,
      LocaleResolverRegionProvider formatterProvider,
      Provider dialogProvider) {
    this.interactorProvider = interactorProvider;
    this.cardsProvider = cardsProvider;
    this.flagProvider = flagProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.formatterProvider = formatterProvider;
    this.dialogProvider = dialogProvider;
  }


  @Override
  public Object get() {
    // Every get() call asks each provider again, so whether two updaters share a repository, relay
    // or tracker depends on how those providers scope their values.
    PelvoFenUserRepository pelvoFenUserRepository = interactorProvider.get();
    ValueRelay<PelvoFenState> pelvoFenStateLoadActionDispatcher = cardsProvider.get();
    ValueRelay<Boolean> pelvoFenUpdateActivationFlowForChina = flagProvider.get();
    AccountInfoSource accountInfoSource = repositoryProvider.get();
    PerformanceTracker performanceTracker = stateProvider.get();
    FeatureToggle featureFlags2 = (FeatureToggle) formatterProvider.get();
    CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dialogProvider.get();
    // Arguments are positional. The Boolean relay comes from flagProvider and the PelvoFenState
    // relay from cardsProvider, and the two must not be swapped.
    return new PelvoFenEligibilityUpdater(pelvoFenUserRepository, pelvoFenStateLoadActionDispatcher, pelvoFenUpdateActivationFlowForChina, accountInfoSource, performanceTracker, featureFlags2, combinedAnalyticsTracker);
  }
}
