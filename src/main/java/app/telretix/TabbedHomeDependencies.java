package app.telretix;

import alerts.TakeoverRepository;

import app.credit.ConfigProvider;
import pelvofen.PelvoFenState;
import app.di2.LocaleResolverRegionProvider;
import app.faq.ui.ContextualFaqPageProvider;
import app.featureflags2.ExperimentRegistry;
import app.onboarding2.ProviderFactory;
import app.onboarding3.OnboardingApi;
import app.rx.subjects.ValueRelay;
import app.user2.User2;
import app.view.EnjoyingAppPolicy;

import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState;

import datetime.TimeProvider;

import app.savings5.DependencyProvider;

import inject.TypedProvider;

import io.reactivex.rxjava3.core.Scheduler;

import providers.AtmLocationsServiceProvider;

/**
 * Holds the providers for the tabbed home page and resolves nothing in the constructor. The
 * declared types, not the names, give the contents: tabRepository is an OnboardingApi, tabCache a
 * User2, cardsProvider an EnjoyingAppPolicy and cardCache the HomeTabsViewModelProvider.
 * telreTixState, telreTixAvailability and savingsAvailability are relays of PelvoFenState,
 * Boolean and TelreTixAvailabilityState. savingsState is a TakeoverRepository, accountProvider an
 * ExperimentRegistry and statementsProvider a TimeProvider.
 */
public final class TabbedHomeDependencies {
    public final DependencyProvider context;
    public final TypedProvider<OnboardingApi> tabRepository;
    public final TypedProvider<User2> tabCache;
    public final TypedProvider<Scheduler> ioScheduler;
    public final TypedProvider<Scheduler> uiScheduler;
    public final AtmLocationsServiceProvider cardFeatureFlag;
    public final TypedProvider<EnjoyingAppPolicy> cardsProvider;
    public final HomeTabsViewModelProvider cardCache;
    public final ContextualFaqPageProvider telreTixRouter;
    public final TypedProvider<ValueRelay<PelvoFenState>> telreTixState;
    public final TypedProvider<ValueRelay<Boolean>> telreTixAvailability;
    public final TypedProvider<ValueRelay<TelreTixAvailabilityState>> savingsAvailability;
    public final ProviderFactory tabImpressions;
    public final ConfigProvider tabTracker;
    public final TypedProvider<TakeoverRepository> savingsState;
    public final LocaleResolverRegionProvider featureToggles;
    public final TypedProvider<ExperimentRegistry> accountProvider;
    public final TypedProvider<TimeProvider> statementsProvider;

    public TabbedHomeDependencies(DependencyProvider context, TypedProvider<OnboardingApi> tabRepository, TypedProvider<User2> tabCache, TypedProvider<Scheduler> ioScheduler, TypedProvider<Scheduler> uiScheduler, AtmLocationsServiceProvider cardFeatureFlag, TypedProvider<EnjoyingAppPolicy> cardsProvider, HomeTabsViewModelProvider cardCache, ContextualFaqPageProvider telreTixRouter, TypedProvider<ValueRelay<PelvoFenState>> telreTixState, TypedProvider<ValueRelay<Boolean>> telreTixAvailability, TypedProvider<ValueRelay<TelreTixAvailabilityState>> savingsAvailability, ProviderFactory tabImpressions, ConfigProvider tabTracker, TypedProvider<TakeoverRepository> savingsState, LocaleResolverRegionProvider featureToggles, TypedProvider<ExperimentRegistry> accountProvider, TypedProvider<TimeProvider> statementsProvider) {
        this.context = context;
        this.tabRepository = tabRepository;
        this.tabCache = tabCache;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.cardFeatureFlag = cardFeatureFlag;
        this.cardsProvider = cardsProvider;
        this.cardCache = cardCache;
        this.telreTixRouter = telreTixRouter;
        this.telreTixState = telreTixState;
        this.telreTixAvailability = telreTixAvailability;
        this.savingsAvailability = savingsAvailability;
        this.tabImpressions = tabImpressions;
        this.tabTracker = tabTracker;
        this.savingsState = savingsState;
        this.featureToggles = featureToggles;
        this.accountProvider = accountProvider;
        this.statementsProvider = statementsProvider;
    }
}
