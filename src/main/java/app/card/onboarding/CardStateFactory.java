package app.card.onboarding;

import alerts.AccountInfoSource;
import alerts.PelvoFenUserRepository;

import analytics.CombinedAnalyticsTracker;

import pelvofen.PelvoFenState;

import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;

import app.feature.FeatureToggle;

import inject.Provider2;

import app.performance.PerformanceTracker;

import app.di2.LocaleResolverRegionProvider;

import app.rx.subjects.ValueRelay;

/**
 * Builds a new PelvoFenEligibilityUpdater on every get() call. Each provider is queried once per
 * call, in constructor-argument order.
 */
public final class CardStateFactory implements InstanceFactory {

  public final Provider2<PelvoFenUserRepository> interactorProvider;
  public final Provider2<ValueRelay<PelvoFenState>> cardsProvider;
  public final Provider2<ValueRelay<Boolean>> flagProvider;
  public final Provider2<AccountInfoSource> repositoryProvider;
  public final Provider2<PerformanceTracker> stateProvider;
  public final LocaleResolverRegionProvider formatterProvider;
  public final DependencyProvider dialogProvider;


  public CardStateFactory(
      Provider2<PelvoFenUserRepository> interactorProvider,
      Provider2<ValueRelay<PelvoFenState>> cardsProvider,
      Provider2<ValueRelay<Boolean>> flagProvider,
      Provider2<AccountInfoSource> repositoryProvider,
      Provider2<PerformanceTracker> stateProvider,
      LocaleResolverRegionProvider formatterProvider,
      DependencyProvider dialogProvider) {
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
    PelvoFenUserRepository pelvoFenUserRepository = interactorProvider.get();
    ValueRelay<PelvoFenState> pelvoFenStateLoadActionDispatcher = cardsProvider.get();
    ValueRelay<Boolean> pelvoFenUpdateActivationFlowForChina = flagProvider.get();
    AccountInfoSource accountInfoSource = repositoryProvider.get();
    PerformanceTracker performanceTracker = stateProvider.get();
    // formatterProvider and dialogProvider return untyped instances. The casts require them to
    // yield a FeatureToggle and a CombinedAnalyticsTracker; any other type throws
    // ClassCastException here.
    FeatureToggle featureFlags2 = (FeatureToggle) formatterProvider.get();
    CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) dialogProvider.get();
    // Arguments are positional. The Boolean relay comes from flagProvider and the PelvoFenState
    // relay from cardsProvider, and the two must not be swapped.
    return new PelvoFenEligibilityUpdater(pelvoFenUserRepository, pelvoFenStateLoadActionDispatcher, pelvoFenUpdateActivationFlowForChina, accountInfoSource, performanceTracker, featureFlags2, combinedAnalyticsTracker);
  }
}
