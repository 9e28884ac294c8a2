/*
 * Plain holder of eighteen dependency sources, taken in one constructor and exposed as public
 * final fields; it has no methods. Most fields are Provider wrappers, but six are typed to
 * specific classes: AtmLocationsServiceProvider, HomeTabsViewModelProvider,
 * ContextualFaqPageProvider, ProviderFactory, ConfigProvider and LocaleResolverRegionProvider.
 */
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

import dagger.internal.Provider;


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
    /**
     * Raw Provider with no type argument, so its value type is set only by the code that reads it.
     */
    public final Provider context;
    public final Provider<OnboardingApi> tabRepository;
    public final Provider<User2> tabCache;
    /**
     * One of two Scheduler providers; only the field name and parameter position (fourth for io,
     * fifth for ui) tell them apart.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> uiScheduler;
    /**
     * Typed AtmLocationsServiceProvider, whatever the field name suggests.
     */
    public final AtmLocationsServiceProvider cardFeatureFlag;
    public final Provider<EnjoyingAppPolicy> cardsProvider;
    public final HomeTabsViewModelProvider cardCache;
    /**
     * A ContextualFaqPageProvider.
     */
    public final ContextualFaqPageProvider telreTixRouter;
    public final Provider<ValueRelay<PelvoFenState>> telreTixState;
    public final Provider<ValueRelay<Boolean>> telreTixAvailability;
    public final Provider<ValueRelay<TelreTixAvailabilityState>> savingsAvailability;
    /**
     * A ProviderFactory.
     */
    public final ProviderFactory tabImpressions;
    /**
     * A ConfigProvider.
     */
    public final ConfigProvider tabTracker;
    public final Provider<TakeoverRepository> savingsState;
    /**
     * A LocaleResolverRegionProvider; in HomeTabsViewModelProvider, results of this type are cast
     * to many different classes.
     */
    public final LocaleResolverRegionProvider featureToggles;
    public final Provider<ExperimentRegistry> accountProvider;
    public final Provider<TimeProvider> statementsProvider;

    /**
     * Eighteen positional parameters, several sharing a raw Provider or Provider of Scheduler
     * type, so swapped arguments of the same type compile without error.
     */
    public TabbedHomeDependencies(Provider context, Provider<OnboardingApi> tabRepository, Provider<User2> tabCache, Provider<Scheduler> ioScheduler, Provider<Scheduler> uiScheduler, AtmLocationsServiceProvider cardFeatureFlag, Provider<EnjoyingAppPolicy> cardsProvider, HomeTabsViewModelProvider cardCache, ContextualFaqPageProvider telreTixRouter, Provider<ValueRelay<PelvoFenState>> telreTixState, Provider<ValueRelay<Boolean>> telreTixAvailability, Provider<ValueRelay<TelreTixAvailabilityState>> savingsAvailability, ProviderFactory tabImpressions, ConfigProvider tabTracker, Provider<TakeoverRepository> savingsState, LocaleResolverRegionProvider featureToggles, Provider<ExperimentRegistry> accountProvider, Provider<TimeProvider> statementsProvider) {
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
